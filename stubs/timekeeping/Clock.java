// Stand-in for the analytics library's clock: the system's wall and elapsed time.
package timekeeping;
public class Clock {
    public long currentTimeMillis() { return System.currentTimeMillis(); }
    public long elapsedRealtime() { return android.os.SystemClock.elapsedRealtime(); }
}

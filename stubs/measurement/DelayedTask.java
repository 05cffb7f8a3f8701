// Stand-in for the analytics library's delayed task on the worker looper; counts its runs.
package measurement;
import android.os.Handler;
import android.os.Looper;
public class DelayedTask implements Runnable {
    final Handler h = new Handler(Looper.getMainLooper());
    public long delay = -1;
    public int runs;
    public void run() { delay = -1; runs++; }
    public void schedule(long ms) { cancel(); delay = ms; h.postDelayed(this, ms); }
    public void cancel() { delay = -1; h.removeCallbacks(this); }
}

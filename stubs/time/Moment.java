// Stand-in for the doc store's timestamp (seconds and nanoseconds).
package time;
public class Moment {
    public long seconds;
    public int nanos;
    public Moment(long seconds, int nanos) {
        // Seconds are not range-checked here, unlike the store's timestamp.
        if (nanos < 0 || nanos >= 1_000_000_000) throw new IllegalArgumentException("nanos out of range: " + nanos);
        this.seconds = seconds;
        this.nanos = nanos;
    }
}

// Stand-in for the analytics library's app-backgrounded event.
package measurement;
public class BackgroundEvent {
    public LifecycleMonitor parent;
    public long elapsedMillis, timestampMillis;
    public BackgroundEvent(LifecycleMonitor parent, long elapsedMillis, long timestampMillis) { this.parent = parent; this.elapsedMillis = elapsedMillis; this.timestampMillis = timestampMillis; }
}

// Stand-in for the analytics library's activity lifecycle monitor.
package measurement;
public class LifecycleMonitor {
    public Object owner;
    public LifecycleMonitor(Object owner) { this.owner = owner; }
}

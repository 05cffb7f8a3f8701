// Stand-in for the services library's callback guarded by a lock.
package sync;
public class GuardedCallback {
    public Object lock = new Object();
    public Object callback;
    public GuardedCallback(Object callback) { this.callback = callback; }
}

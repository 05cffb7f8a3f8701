// Stand-in for the install referrer state listener of one handler.
package callbacks;
public class ReferrerCallback {
    public installref.ReferrerHandler handler;
    public ReferrerCallback(installref.ReferrerHandler handler) { this.handler = handler; }
}

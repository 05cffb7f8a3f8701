// Stand-in for the install referrer client; with no store to reach it keeps the callback it is given.
package shared;
public class ReferrerClient {
    public android.content.Context context;
    public callbacks.ReferrerCallback callback;
    public ReferrerClient(android.content.Context context) { this.context = context; }
    public void startConnection(callbacks.ReferrerCallback callback) { this.callback = callback; }
}

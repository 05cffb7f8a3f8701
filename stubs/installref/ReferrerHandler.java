// Stand-in for the install referrer handler, keeping each setup response code.
package installref;
public class ReferrerHandler {
    public android.content.Context context;
    public shared.ReferrerClient client;
    public java.util.List<Integer> setupCodes = new java.util.ArrayList<>();
    public ReferrerHandler(android.content.Context context) { this.context = context; }
    public static void handleSetupFinished(ReferrerHandler handler, int code) { handler.setupCodes.add(code); }
}

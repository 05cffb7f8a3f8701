// Stand-in for the ads library's runtime singleton.
package adruntime;

import com.google.android.gms.internal.ads.AdState;
import reporting.ErrorReporter;

public class AdsRuntime {
    public static AdsRuntime instance = new AdsRuntime();
    public AdState state = new AdState();
    public ErrorReporter errorReporter = new ErrorReporter();
}

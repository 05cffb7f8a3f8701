// Stand-in for the ads library's runtime singleton.
package adruntime;

import com.google.android.gms.internal.ads.Cd;
import reporting.ErrorReporter;

public class AdsRuntime {
    public static AdsRuntime instance = new AdsRuntime();
    public Cd state = new Cd();
    public ErrorReporter errorReporter = new ErrorReporter();
}

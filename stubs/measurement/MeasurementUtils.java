// Stand-in for the analytics library's platform utilities.
package measurement;
import android.os.Build;
import java.util.Arrays;
public class MeasurementUtils extends Component {
    public int serviceVersion, minTriggerSdk = 33;
    public int getServiceVersion() { return serviceVersion; }
    public boolean matchesPackage(String pkg, String list) { return list != null && Arrays.asList(list.split(",")).contains(pkg); }
    // 1 means eligible to register triggers.
    public int triggerEligibility() { return Build.VERSION.SDK_INT >= minTriggerSdk ? 1 : 2; }
}

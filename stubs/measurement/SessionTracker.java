// Stand-in for the analytics library's session tracker with its engagement timer.
package measurement;
import android.os.SystemClock;
import com.google.android.gms.internal.ads.l1_2;
public class SessionTracker extends Component {
    public boolean inBackground;
    public l1_2 timer = new l1_2(new EngagementCallback());
    public void reset() { timer.b(false, true, SystemClock.elapsedRealtime()); timer.engaged = 0; }
}

// Stand-in for the analytics library's session tracker with its engagement timer.
package measurement;
import android.os.SystemClock;
import com.google.android.gms.internal.ads.EngagementTimer;
public class SessionTracker extends Component {
    public boolean inBackground;
    public EngagementTimer timer = new EngagementTimer(new EngagementCallback());
    public void reset() { timer.update(false, true, SystemClock.elapsedRealtime()); timer.engaged = 0; }
}

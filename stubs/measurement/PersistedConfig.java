// Stand-in for the analytics library's persisted preferences.
package measurement;
import android.content.SharedPreferences;
public class PersistedConfig extends Component {
    public long sessionTimeout = 1800000;
    public StoredBoolean backgroundFlag, startNewSession;
    public StoredLong lastActivity, sessionId;
    public StoredString sessionReferrer;
    @Override public void initialize() {
        SharedPreferences p = ((MeasurementRuntime) host).context.getSharedPreferences("measurement", 0);
        backgroundFlag = new StoredBoolean(p, "background");
        startNewSession = new StoredBoolean(p, "start_new_session");
        lastActivity = new StoredLong(p, "last_activity");
        sessionId = new StoredLong(p, "session_id");
        sessionReferrer = new StoredString(p, "session_referrer");
        super.initialize();
    }
    public boolean isSessionExpired(long now) { return now - lastActivity.get() > sessionTimeout; }
}

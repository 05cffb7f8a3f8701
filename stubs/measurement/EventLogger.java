// Stand-in for the analytics event sink; records properties and events.
package measurement;
import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;
public class EventLogger extends Component {
    public Map<String, Object> properties = new LinkedHashMap<>();
    public Map<String, Bundle> logged = new LinkedHashMap<>();
    public void setUserProperty(long time, Object value, String origin, String name) { properties.put(name, value); }
    public void logEvent(long time, Bundle params, String origin, String name) { logged.put(name, params); }
}

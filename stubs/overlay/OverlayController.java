// Stand-in for the ads library's overlay controller: keeps the events it dispatches.
package overlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OverlayController {
    public String sessionToken;
    public Object overlayInfo;
    public boolean active;
    public List<String> events = new ArrayList<>();

    public void dispatchEvent(String name, Map<String, String> params) {
        events.add(name + params);
    }
}

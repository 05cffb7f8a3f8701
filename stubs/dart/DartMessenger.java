// Stand-in for the UI engine's binary messenger: keeps the message handlers by channel name.
package dart;

import java.util.HashMap;

public class DartMessenger {
    public HashMap<String, Object> handlers = new HashMap<>();
}

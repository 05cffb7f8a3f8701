// Stand-in for the background-work library's worker input data.
package work;

import java.util.HashMap;
import java.util.Map;

public class Data {
    public Map<String, String> values = new HashMap<>();

    public String getString(String key) {
        return values.get(key);
    }
}

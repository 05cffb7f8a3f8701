// Stand-in for the analytics library's source of flag overrides, by flag name.
package measurement;
import java.util.HashMap;
import java.util.Map;
public class ConfigProvider {
    public Map<String, Object> values = new HashMap<>();
}

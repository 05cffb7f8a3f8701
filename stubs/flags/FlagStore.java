// Stand-in for the ads library's flag store.
package flags;

import com.google.android.gms.internal.ads.AdFlag;
import java.util.HashMap;
import java.util.Map;

public class FlagStore {
    public static FlagStore instance = new FlagStore();
    public Values values = new Values();

    public static class Values {
        public Map<AdFlag, Object> stored = new HashMap<>();

        public Object read(AdFlag flag) {
            return stored.containsKey(flag) ? stored.get(flag) : flag.defaultValue;
        }
    }
}

// Stand-in for the ads library's flag store.
package flags;

import com.google.android.gms.internal.ads.H7;
import java.util.HashMap;
import java.util.Map;

public class FlagStore {
    public static FlagStore instance = new FlagStore();
    public Values values = new Values();

    public static class Values {
        public Map<H7, Object> stored = new HashMap<>();

        public Object read(H7 flag) {
            return stored.containsKey(flag) ? stored.get(flag) : flag.defaultValue;
        }
    }
}

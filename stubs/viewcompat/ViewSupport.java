// Stand-in for the compat view helper's per-view tag map.
package viewcompat;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap tags = new WeakHashMap();
}

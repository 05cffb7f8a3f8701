// Stand-in for the doc store's document data (field name to value).
package model;
import java.util.*;
public class ObjectValue {
    public Map<String, Object> fields = new LinkedHashMap<>();
    public static ObjectValue fromMap(Map<String, Object> map) {
        ObjectValue v = new ObjectValue();
        v.fields.putAll(map);
        return v;
    }
}

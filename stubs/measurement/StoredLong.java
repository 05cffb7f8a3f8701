// Stand-in for the analytics library's stored long preference.
package measurement;
import android.content.SharedPreferences;
public class StoredLong {
    SharedPreferences p; String key;
    public StoredLong(SharedPreferences p, String key) { this.p = p; this.key = key; }
    public long get() { return p.getLong(key, 0); }
    public void set(long v) { p.edit().putLong(key, v).apply(); }
    public void setLong(long v) { set(v); }
}

// Stand-in for the analytics library's stored boolean preference.
package measurement;
import android.content.SharedPreferences;
public class StoredBoolean {
    SharedPreferences p; String key;
    public StoredBoolean(SharedPreferences p, String key) { this.p = p; this.key = key; }
    public boolean getFlag() { return p.getBoolean(key, false); }
    public void setFlag(boolean v) { p.edit().putBoolean(key, v).apply(); }
    public void set(boolean v) { setFlag(v); }
}

// Stand-in for the analytics library's stored string preference.
package measurement;
import android.content.SharedPreferences;
public class StoredString {
    SharedPreferences p; String key;
    public StoredString(SharedPreferences p, String key) { this.p = p; this.key = key; }
    public String read() { return p.getString(key, null); }
}

// Stand-in for the background-work library's preference row.
package workprefs;

public class StoredValue {
    public String key;
    public Long value;

    public StoredValue(String key, long value) {
        this.key = key;
        this.value = value;
    }
}

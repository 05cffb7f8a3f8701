// Stand-in for the analytics library's flag.
package measurement;
public class Flag {
    public String name;
    public Object value;
    public Flag(String name, Object value) { this.name = name; this.value = value; }
    public Object get(Object override) { return override != null ? override : value; }
}

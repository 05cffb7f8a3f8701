// Stand-in for the analytics library's app metadata.
package measurement;
public class AppMetadata {
    public String packageName;
    public boolean full;
    public AppMetadata(String packageName, boolean full) { this.packageName = packageName; this.full = full; }
}

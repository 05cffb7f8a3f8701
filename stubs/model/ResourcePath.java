// Stand-in for the doc store's slash-separated resource path.
package model;
import java.util.*;
public class ResourcePath {
    public static final ResourcePath EMPTY = new ResourcePath(new ArrayList<>());
    public List<String> segments;
    public ResourcePath(List<String> segments) { this.segments = segments; }
    public static ResourcePath fromString(String s) {
        ResourcePath r = new ResourcePath(new ArrayList<>());
        // Skips empty segments, so a double slash passes, which the doc store's path rejects.
        for (String p : s.split("/")) if (!p.isEmpty()) r.segments.add(p);
        return r;
    }
    public ResourcePath popFirst(int n) { return new ResourcePath(new ArrayList<>(segments.subList(n, segments.size()))); }
    public ResourcePath append(String s) {
        ResourcePath r = popFirst(0);
        r.segments.add(s);
        return r;
    }
    public String toString() { return String.join("/", segments); }
}

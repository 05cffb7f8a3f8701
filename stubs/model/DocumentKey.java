// Stand-in for the doc store's document key (a path of collection/id pairs).
package model;
import java.util.List;
public class DocumentKey implements Comparable<DocumentKey> {
    public ResourcePath path;
    public DocumentKey(ResourcePath path) {
        if (path.segments.size() % 2 != 0) throw new IllegalArgumentException("Not a document key path: " + path);
        this.path = path;
    }
    public int compareTo(DocumentKey o) {
        List<String> a = path.segments, b = o.path.segments;
        for (int i = 0, c; i < a.size() && i < b.size(); i++) if ((c = a.get(i).compareTo(b.get(i))) != 0) return c;
        return a.size() - b.size();
    }
}

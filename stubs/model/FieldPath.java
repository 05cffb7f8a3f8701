// Stand-in for the doc store's field path, parsed from the dotted, backtick-quoted server form.
package model;
import java.util.*;
public class FieldPath {
    public List<String> segments = new ArrayList<>();
    public static FieldPath fromServerFormat(String s) {
        FieldPath f = new FieldPath();
        StringBuilder b = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // A trailing backslash is silently dropped here, whereas the doc store's parser
            // rejects it.
            if (c == '\\' && ++i < s.length()) b.append(s.charAt(i));
            else if (c == '`') quoted = !quoted;
            else if (c == '.' && !quoted) f.add(b, s);
            else b.append(c);
        }
        if (quoted) b.setLength(0);
        f.add(b, s);
        return f;
    }
    void add(StringBuilder b, String s) {
        if (b.length() == 0) throw new IllegalArgumentException("Invalid field path " + s);
        segments.add(b.toString());
        b.setLength(0);
    }
}

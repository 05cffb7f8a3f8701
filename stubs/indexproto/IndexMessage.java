// Stand-in for the doc store's index definition message.
package indexproto;
import java.util.*;
public class IndexMessage {
    List<IndexFieldMessage> fields;
    public IndexMessage(IndexFieldMessage... fields) { this.fields = Arrays.asList(fields); }
    public List<IndexFieldMessage> getFieldsList() { return fields; }
}

// Stand-in for the doc store's write; oneof: DocumentProto (update) or DocumentTransform.
package wire;
import java.util.*;
import com.google.protobuf.MessageBuilder;
public class WriteProto {
    public Object operation;
    public List<FieldTransform> updateTransforms = new ArrayList<>();
    public WriteProto(Object operation) { this.operation = operation; }
    public boolean hasUpdate() { return operation instanceof DocumentProto; }
    public boolean hasTransform() { return operation instanceof DocumentTransform; }
    public DocumentTransform getTransform() { return (DocumentTransform) operation; }
    public static MessageBuilder newBuilder(WriteProto write) {
        return new MessageBuilder(write, o -> {
            WriteProto c = new WriteProto(((WriteProto) o).operation);
            c.updateTransforms.addAll(((WriteProto) o).updateTransforms);
            return c;
        });
    }
    public static void addUpdateTransform(WriteProto write, FieldTransform transform) { write.updateTransforms.add(transform); }
}

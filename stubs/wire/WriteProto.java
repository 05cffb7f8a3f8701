// Stand-in for the doc store's write; oneof: DocumentProto (update) or DocumentTransform.
package wire;
import java.util.*;
import com.google.protobuf.B_2;
public class WriteProto {
    public Object operation;
    public List<FieldTransform> updateTransforms = new ArrayList<>();
    public WriteProto(Object operation) { this.operation = operation; }
    public boolean hasUpdate() { return operation instanceof DocumentProto; }
    public boolean hasTransform() { return operation instanceof DocumentTransform; }
    public DocumentTransform getTransform() { return (DocumentTransform) operation; }
    public static B_2 newBuilder(WriteProto write) {
        return new B_2(write, o -> {
            WriteProto c = new WriteProto(((WriteProto) o).operation);
            c.updateTransforms.addAll(((WriteProto) o).updateTransforms);
            return c;
        });
    }
    public static void addUpdateTransform(WriteProto write, FieldTransform transform) { write.updateTransforms.add(transform); }
}

// Stand-in for the doc store's transform-only write payload.
package wire;
import java.util.*;
public class DocumentTransform {
    List<FieldTransform> fieldTransforms;
    public DocumentTransform(FieldTransform... fieldTransforms) { this.fieldTransforms = Arrays.asList(fieldTransforms); }
    public List<FieldTransform> getFieldTransformsList() { return fieldTransforms; }
}

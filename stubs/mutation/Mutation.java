// Stand-in for the doc store's mutation of one document: its key, data and field transforms.
package mutation;
import java.util.List;
public class Mutation {
    public model.DocumentKey key;
    public model.ObjectValue value;
    public List<wire.FieldTransform> fieldTransforms;
    public Mutation(model.DocumentKey key, model.ObjectValue value, List<wire.FieldTransform> fieldTransforms) { this.key = key; this.value = value; this.fieldTransforms = fieldTransforms; }
}

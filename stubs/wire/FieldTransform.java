// Stand-in for the doc store's transform of one field (e.g. server timestamp).
package wire;
public class FieldTransform {
    public String fieldPath;
    public FieldTransform(String fieldPath) { this.fieldPath = fieldPath; }
}

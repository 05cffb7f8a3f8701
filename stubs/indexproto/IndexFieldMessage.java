// Stand-in for the doc store's index field: path, then an order or array-contains.
package indexproto;
public class IndexFieldMessage {
    public enum Mode { NOT_SET, ORDER, ARRAY_CONFIG }
    String fieldPath;
    IndexOrder order;
    boolean arrayConfig;
    public IndexFieldMessage(String fieldPath, IndexOrder order, boolean arrayConfig) { this.fieldPath = fieldPath; this.order = order; this.arrayConfig = arrayConfig; }
    public String getFieldPath() { return fieldPath; }
    public Mode getValueMode() { return arrayConfig ? Mode.ARRAY_CONFIG : order != null ? Mode.ORDER : Mode.NOT_SET; }
    public IndexOrder getOrder() { return order; }
}

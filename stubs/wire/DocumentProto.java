// Stand-in for the doc store's wire document: full resource name, update time, fields.
package wire;
import java.util.Map;
public class DocumentProto {
    String name;
    com.google.protobuf.Timestamp updateTime;
    Map<String, Object> fields;
    public DocumentProto(String name, com.google.protobuf.Timestamp updateTime, Map<String, Object> fields) { this.name = name; this.updateTime = updateTime; this.fields = fields; }
    public String getName() { return name; }
    public com.google.protobuf.Timestamp getUpdateTime() { return updateTime; }
    public Map<String, Object> getFields() { return fields; }
}

// Stand-in for the doc store's serializer between wire messages and local model types.
package shared;
import java.util.List;
import com.google.android.gms.internal.measurement.Assert;
import model.*;
public class RemoteSerializer {
    public String projectId, databaseId;
    public RemoteSerializer(String projectId, String databaseId) { this.projectId = projectId; this.databaseId = databaseId; }
    public DocumentKey decodeKey(String name) {
        ResourcePath p = ResourcePath.fromString(name), local = extractLocalPath(p);
        Assert.hardAssert("Key %s is from another database", p.segments.get(1).equals(projectId) && p.segments.get(3).equals(databaseId), p);
        return new DocumentKey(local);
    }
    public static SnapshotVersion decodeVersion(com.google.protobuf.Timestamp t) { return new SnapshotVersion(new time.Moment(t.getSeconds(), t.getNanos())); }
    // projects/<p>/databases/<d>, optionally followed by documents/...
    public static boolean isValidResourceName(ResourcePath path) {
        List<String> s = path.segments;
        return s.size() >= 4 && s.get(0).equals("projects") && s.get(2).equals("databases") && (s.size() == 4 || s.get(4).equals("documents"));
    }
    public static ResourcePath extractLocalPath(ResourcePath path) {
        Assert.hardAssert("Tried to deserialize invalid key %s", isValidResourceName(path) && path.segments.size() > 4, path);
        return path.popFirst(5);
    }
    public static query.Target decodeQueryTarget(String parent, wire.StructuredQuery structuredQuery) {
        ResourcePath p = ResourcePath.fromString(parent);
        p = p.segments.size() == 4 ? ResourcePath.EMPTY : extractLocalPath(p);
        // Keeps only the collection id, dropping the filters, orderings, limits and
        // collection-group scope that the doc store's serializer decodes.
        return new query.Query(p.append(structuredQuery.collectionId), null).toTarget();
    }
    public mutation.Mutation decodeMutation(wire.WriteProto write) {
        // Accepts only updates and ignores the mask and precondition, unlike the doc store's
        // serializer.
        Assert.hardAssert("Unknown mutation operation %s", write.hasUpdate(), write.operation);
        wire.DocumentProto doc = (wire.DocumentProto) write.operation;
        return new mutation.Mutation(decodeKey(doc.getName()), ObjectValue.fromMap(doc.getFields()), write.updateTransforms);
    }
}

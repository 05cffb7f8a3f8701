// Stand-in for the doc store's stored state of a listened target.
package local;
public class TargetData {
    public query.Target target;
    public int targetId;
    public long sequenceNumber;
    public QueryPurpose purpose;
    public model.SnapshotVersion snapshotVersion, lastLimboFreeSnapshotVersion;
    public com.google.protobuf.ByteString resumeToken;
    public Integer expectedCount;
    /**
     * Unlike the library's TargetData, null values are not rejected here.
     */
    public TargetData(query.Target t, int id, long sequence, QueryPurpose p, model.SnapshotVersion version, model.SnapshotVersion limboFree, com.google.protobuf.ByteString token, Integer count) {
        target = t;
        targetId = id;
        sequenceNumber = sequence;
        purpose = p;
        snapshotVersion = version;
        lastLimboFreeSnapshotVersion = limboFree;
        resumeToken = token;
        expectedCount = count;
    }
}

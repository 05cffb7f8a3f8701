// Stand-in for the doc store's stored target; oneof: QueryTarget or DocumentsTarget.
package storage;
import com.google.protobuf.*;
public class TargetProto {
    public enum Case { QUERY, DOCUMENTS, NOT_SET }
    int targetId;
    Timestamp snapshotVersion, lastLimboFreeSnapshotVersion;
    ByteString resumeToken;
    long lastListenSequenceNumber;
    Object targetType;
    public TargetProto(int id, Timestamp version, Timestamp limboFree, ByteString token, long sequence, Object type) {
        targetId = id;
        snapshotVersion = version;
        lastLimboFreeSnapshotVersion = limboFree;
        resumeToken = token;
        lastListenSequenceNumber = sequence;
        targetType = type;
    }
    public int getTargetId() { return targetId; }
    public Timestamp getSnapshotVersion() { return snapshotVersion; }
    public Timestamp getLastLimboFreeSnapshotVersion() { return lastLimboFreeSnapshotVersion; }
    public ByteString getResumeToken() { return resumeToken; }
    public long getLastListenSequenceNumber() { return lastListenSequenceNumber; }
    public Case getTargetTypeCase() { return targetType instanceof wire.QueryTarget ? Case.QUERY : targetType instanceof wire.DocumentsTarget ? Case.DOCUMENTS : Case.NOT_SET; }
    /**
     * Unlike protobuf, which gives the default instance when the other case is set, these casts
     * throw, or give null when unset.
     */
    public wire.QueryTarget getQuery() { return (wire.QueryTarget) targetType; }
    public wire.DocumentsTarget getDocuments() { return (wire.DocumentsTarget) targetType; }
}

// Stand-in for the doc store's stored batch of local writes.
package storage;
import java.util.List;
import wire.WriteProto;
public class WriteBatchProto {
    int batchId;
    com.google.protobuf.Timestamp localWriteTime;
    List<WriteProto> baseWrites, writes;
    public WriteBatchProto(int id, com.google.protobuf.Timestamp time, List<WriteProto> base, List<WriteProto> w) {
        batchId = id;
        localWriteTime = time;
        baseWrites = base;
        writes = w;
    }
    public int getBatchId() { return batchId; }
    public com.google.protobuf.Timestamp getLocalWriteTime() { return localWriteTime; }
    public int getBaseWritesCount() { return baseWrites.size(); }
    public WriteProto getBaseWrites(int i) { return baseWrites.get(i); }
    public int getWritesCount() { return writes.size(); }
    public WriteProto getWrites(int i) { return writes.get(i); }
}

// Stand-in for the doc store's stored message of a document known not to exist.
package storage;
public class NoDocumentProto {
    String name;
    com.google.protobuf.Timestamp readTime;
    public NoDocumentProto(String name, com.google.protobuf.Timestamp readTime) { this.name = name; this.readTime = readTime; }
    public String getName() { return name; }
    public com.google.protobuf.Timestamp getReadTime() { return readTime; }
}

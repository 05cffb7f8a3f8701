// Stand-in for the doc store's stored message of a document whose contents are unknown.
package storage;
public class UnknownDocumentProto {
    String name;
    com.google.protobuf.Timestamp version;
    public UnknownDocumentProto(String name, com.google.protobuf.Timestamp version) { this.name = name; this.version = version; }
    public String getName() { return name; }
    public com.google.protobuf.Timestamp getVersion() { return version; }
}

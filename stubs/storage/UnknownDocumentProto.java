// Stand-in for the doc store's stored message of a document whose contents are unknown.
package storage;
public class UnknownDocumentProto {
    String name;
    com.google.protobuf.z0_2 version;
    public UnknownDocumentProto(String name, com.google.protobuf.z0_2 version) { this.name = name; this.version = version; }
    public String getName() { return name; }
    public com.google.protobuf.z0_2 getVersion() { return version; }
}

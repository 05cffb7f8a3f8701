// Stand-in for the doc store's stored document; oneof: missing, found or unknown.
package storage;
public class MaybeDocumentProto {
    public enum Case { NO_DOCUMENT, DOCUMENT, UNKNOWN_DOCUMENT, NOT_SET }
    Object documentType;
    boolean hasCommittedMutations;
    public MaybeDocumentProto(Object documentType, boolean hasCommittedMutations) { this.documentType = documentType; this.hasCommittedMutations = hasCommittedMutations; }
    public Case getDocumentTypeCase() {
        Object d = documentType;
        return d instanceof NoDocumentProto ? Case.NO_DOCUMENT : d instanceof wire.DocumentProto ? Case.DOCUMENT : d instanceof UnknownDocumentProto ? Case.UNKNOWN_DOCUMENT : Case.NOT_SET;
    }
    /**
     * Unlike protobuf, which gives the default instance for another case, these casts throw or
     * give null.
     */
    public NoDocumentProto getNoDocument() { return (NoDocumentProto) documentType; }
    public wire.DocumentProto getDocument() { return (wire.DocumentProto) documentType; }
    public UnknownDocumentProto getUnknownDocument() { return (UnknownDocumentProto) documentType; }
    public boolean hasCommittedMutations() { return hasCommittedMutations; }
}

// Stand-in for the doc store's document (type 2 found, 3 missing, 4 unknown).
package model;
public class MutableDocument {
    public DocumentKey key;
    public SnapshotVersion version;
    public ObjectValue data = new ObjectValue();
    public int documentType = 1, documentState = 1;
    public MutableDocument(DocumentKey key) { this.key = key; }
    public static MutableDocument newNoDocument(DocumentKey key, SnapshotVersion version) {
        MutableDocument d = new MutableDocument(key);
        d.version = version;
        d.documentType = 3;
        return d;
    }
    /**
     * Unlike the doc store's document, this leaves documentState unchanged instead of marking it
     * synced.
     */
    public void convertToFoundDocument(SnapshotVersion version, ObjectValue value) {
        this.version = version;
        data = value;
        documentType = 2;
    }
}

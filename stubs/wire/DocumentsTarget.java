// Stand-in for the doc store's target naming documents by full resource name.
package wire;
public class DocumentsTarget {
    String[] documents;
    public DocumentsTarget(String... documents) { this.documents = documents; }
    public int getDocumentsCount() { return documents.length; }
    public String getFirstDocument() { return documents[0]; }
}

// Stand-in for the doc store's structured query (only the collection it reads).
package wire;
public class StructuredQuery {
    public String collectionId;
    public StructuredQuery(String collectionId) { this.collectionId = collectionId; }
}

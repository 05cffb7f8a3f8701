// Stand-in for the doc store's change of one document in a view.
package query;
public class DocumentChange {
    public ChangeType type;
    public model.MutableDocument document;
    public DocumentChange(ChangeType type, model.MutableDocument document) { this.type = type; this.document = document; }
}

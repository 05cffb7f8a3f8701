// Stand-in for the doc store's query over a path (or a collection group).
package query;
public class Query {
    public model.ResourcePath path;
    public String collectionGroup;
    public Query(model.ResourcePath path, String collectionGroup) { this.path = path; this.collectionGroup = collectionGroup; }
    public Target toTarget() { return new Target(this); }
}

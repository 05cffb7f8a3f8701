// Stand-in for the doc store's query target: parent resource name and structured query.
package wire;
public class QueryTarget {
    String parent;
    StructuredQuery structuredQuery;
    public QueryTarget(String parent, StructuredQuery structuredQuery) { this.parent = parent; this.structuredQuery = structuredQuery; }
    public String getParent() { return parent; }
    public StructuredQuery getStructuredQuery() { return structuredQuery; }
}

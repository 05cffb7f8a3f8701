// Stand-in for the doc store's target: what a query listens to on the server.
package query;
public class Target {
    public Query query;
    public Target(Query query) { this.query = query; }
}

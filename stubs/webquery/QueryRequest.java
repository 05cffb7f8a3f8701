// Stand-in for the ads library's web-view query request: performing it leaves its callback pending.
package webquery;

public class QueryRequest {
    public WebViewQuery query;
    public QueryCallback callback;

    public QueryRequest(WebViewQuery query, QueryCallback callback) {
        this.query = query;
        this.callback = callback;
    }

    public void perform() {
        query.pendingCallback.set(callback);
    }
}

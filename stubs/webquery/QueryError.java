// Stand-in for the ads library's web-view query error.
package webquery;

public class QueryError {
    public int code;
    public String message;

    public QueryError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String toResult() {
        return code + ": " + message;
    }
}

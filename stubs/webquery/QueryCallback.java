// Stand-in for the ads library's web-view query callback.
package webquery;

public interface QueryCallback {
    void onFailure(String result);
}

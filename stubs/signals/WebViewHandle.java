// Stand-in for the ads library's initialized web view.
package signals;

public class WebViewHandle {
}

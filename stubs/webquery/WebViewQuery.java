// Stand-in for the ads library's web-view query, holding the callback still waiting for an answer.
package webquery;

import java.util.concurrent.atomic.AtomicReference;

public class WebViewQuery {
    public AtomicReference pendingCallback = new AtomicReference();
}

// Stand-in for the ads library's signal generator.
package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import reporting.Pings;

public class SignalGenerator {
    public Pings client = new Pings();
    public AtomicInteger retryCount = new AtomicInteger();
    public AtomicBoolean initialized = new AtomicBoolean();
    public int webViewInits;

    public void initializeWebView() {
        webViewInits++;
    }
}

/*
 * Robolectric tests for the ads Dispatcher's callbacks. They check how overlay status codes map to
 * controller events and session-token changes, and how signal-generator failures and successes
 * drive web view retries, error reports and pings. Flags go into the shared store, which reset()
 * clears along with the ads runtime.
 */
package app.internal;
import static org.junit.Assert.*;
import adruntime.AdsRuntime;
import com.google.android.gms.internal.ads.*;
import org.junit.*;
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class AdsDispatcherTest {
    java.util.Map<AdFlag, Object> f = flags.FlagStore.instance.values.stored;
    Dispatcher d = new Dispatcher(0, false);
    @After public void reset() { f.clear(); AdsRuntime.instance = new AdsRuntime(); }
    @Test public void overlayCodes() {
        overlay.OverlayController c = new overlay.OverlayController();
        d.target = c; c.sessionToken = "s"; c.overlayInfo = 1; c.active = true;
        // 8152, 8153 and 8155 become opened, clicked and close. 8160 to 8162 become failed-to-open
        // carrying the code, and none of them touches the token.
        for (int k : new int[] {8152, 8153, 8155, 8160, 8161, 8162}) d.onOverlayStatus(new OverlayStatus(k, ""));
        assertEquals("s", c.sessionToken);
        assertEquals("[onLMDOverlayOpened{}, onLMDOverlayClicked{}, onLMDOverlayClose{}, onLMDOverlayFailedToOpen{error=8160}, "
            + "onLMDOverlayFailedToOpen{error=8161}, onLMDOverlayFailedToOpen{error=8162}]", c.events.toString());
        d.onOverlayStatus(new OverlayStatus(1, "t")); f.put(AdFlags.keepOverlaySessionToken, true); d.onOverlayStatus(new OverlayStatus(1, "u"));
        // Code 1 stores the token. Once keepOverlaySessionToken is on, a later token does not
        // replace it.
        assertEquals("t", c.sessionToken);
        d.onOverlayStatus(new OverlayStatus(8157, ""));
        // Code 8157 clears the token, the info and the active flag without adding an event.
        assertTrue(c.sessionToken == null && c.overlayInfo == null && !c.active && c.events.size() == 6);
    }
    @Test public void signals() {
        signals.SignalGenerator g = new signals.SignalGenerator();
        d.target = g; f.put(AdFlags.signalWebViewMaxRetries, 2);
        for (int i = 0; i < 3; i++) d.onFailure(new Exception("boom"));
        // With max retries at 2, three failures start the web view only twice, but each failure is
        // reported.
        assertTrue(g.webViewInits == 2 && AdsRuntime.instance.errorReporter.reports.size() == 3);
        assertTrue(g.client.sent.get(0).matches("sgf\\?sgf_reason=boom&se=query_g&.*sgi_rn=0"));
        d.onSuccess(null);
        // Success marks the generator initialized and sends an sgs ping whose sgi_rn is 3 after
        // three failures.
        assertTrue(g.initialized.get() && g.client.sent.get(3).matches("sgs.*sgi_rn=3"));
        g.retryCount.set(0); d.onFailure(new Exception());
        g.initialized.set(false); f.put(AdFlags.signalWebViewInitEnabled, false);
        d.onSuccess(null); d.onFailure(new Exception());
        // With signalWebViewInitEnabled off, initialized stays false and no more web view inits
        // happen.
        assertTrue(!g.initialized.get() && g.client.sent.size() == 6 && g.webViewInits == 2);
    }
}

/*
 * Robolectric tests for CutoutPolicy, CutoutInsetsListener, PlatformApi and the kind-1
 * DispatchRunnable. Each result is read back through the AdSettings installed on the ads runtime,
 * or through the shared flag map. Cutout bounds are stored as comma-joined rect coordinates, with
 * several rects joined by "|".
 */
package app.cutout;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.graphics.*;
import android.view.*;
import com.google.android.gms.internal.ads.*;
import org.junit.*;
import org.robolectric.*;
@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class CutoutTest {
    /**
     * Flags put here override the defaults, and reset() clears them after each test.
     */
    java.util.Map<AdFlag, Object> f = flags.FlagStore.instance.values.stored;
    /**
     * Installs a fresh AdState on the runtime singleton, so each test starts with empty settings.
     */
    AdSettings s = (adruntime.AdsRuntime.instance.state = new AdState()).getSettings();
    CutoutPolicy p = new CutoutPolicy(0);
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    Rect r = new Rect(1, 0, 3, 9);
    @After public void reset() { f.clear(); }
    void is(String b) { assertEquals(b, s.getCutoutBounds()); }
    int mode() { return a.getWindow().getAttributes().layoutInDisplayCutoutMode; }
    /**
     * The rects fill the top and bottom sides only; left and right stay null.
     */
    static WindowInsets cut(Rect t, Rect b) {
        return new WindowInsets.Builder().setDisplayCutout(new DisplayCutout(Insets.of(0, 9, 0, 9), null, t, null, b)).build();
    }
    @Test public void applyCutoutMode() {
        p.applyCutoutMode(a);
        // Mode 1 is short-edges. A later insets dispatch records the bounds, so applying the mode
        // also hooks the decor view.
        assertEquals(1, mode());
        a.getWindow().getDecorView().dispatchApplyWindowInsets(cut(r, null));
        is("1,0,3,9");
        p.applyCutoutMode(a);
        s.setCutoutBounds(null); shadowOf(a).setInMultiWindowMode(true);
        p.applyCutoutMode(a);
        shadowOf(a).setInMultiWindowMode(false); f.put(AdFlags.cutoutModeEnabled, false);
        p.applyCutoutMode(a);
        // Once the cutoutModeEnabled flag is off, the window falls back to mode 2 (never).
        assertEquals(2, mode());
    }
    @Test public void insetsListener() {
        View v = new View(a);
        CutoutInsetsListener l = new CutoutInsetsListener(p, a);
        WindowInsets two = cut(r, new Rect(1, 90, 3, 99));
        l.onApplyWindowInsets(v, cut(new Rect(1, 2, 3, 4), null));
        l.onApplyWindowInsets(v, two);
        // Bounds that are already set are not replaced by later insets.
        is("1,2,3,4");
        s.setCutoutBounds(null);
        // After clearing, the listener records both rects and returns what the view's own handler
        // returns.
        assertEquals(v.onApplyWindowInsets(two), l.onApplyWindowInsets(v, two));
        is("1,0,3,9|1,90,3,99");
        s.setCutoutBounds(null);
        l.onApplyWindowInsets(v, new WindowInsets.Builder().build());
        // Insets with no cutout record an empty string and also switch the window to mode 2.
        is("");
        assertEquals(2, mode());
    }
    @Test public void platformApi() {
        android.media.AudioManager am = a.getSystemService(android.media.AudioManager.class);
        shadowOf(am).setStreamMinVolume(2);
        assertEquals(2, p.getStreamMinVolume(am));
        assertEquals(1, PlatformApi.newTracingConfigBuilder().setTracingMode(1).build().getTracingMode());
    }
    @Test public void contentHasher() throws Exception {
        s.contentFetchEnabled = true; s.contentHash = "h";
        DispatchRunnable k = new DispatchRunnable(1, s);
        // Running the job twice still yields a hasher that ran only once.
        k.run(); k.run();
        s.contentHasher.join();
        assertEquals(1, s.contentHasher.runs);
        AdSettings o = new AdSettings();
        k = new DispatchRunnable(1, o);
        // With hashingEnabled off, no hasher is created, even after fetching is enabled.
        k.run(); o.contentFetchEnabled = true; f.put(ContentFetchFlags.hashingEnabled, false); k.run();
        assertNull(o.contentHasher);
    }
}

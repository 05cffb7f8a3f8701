/*
 * Exercises Dispatcher built over different objects: the system message channel, a surface moving
 * between renderers, menu calls routed to callbacks and a toolbar, PNG decoding, and window insets
 * for a sub-decor with an action-mode bar. The assertions read the public fields of the stubs, so
 * they follow the state that Dispatcher writes into them.
 */
package app.internal;
import static org.junit.Assert.*;
import android.graphics.*;
import android.view.*;
import android.widget.FrameLayout;
import androidx.appcompat.widget.*;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import org.junit.Test;
/**
 * Native graphics makes Bitmap compression and decoding real, which decodesImage needs.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class ViewDispatcherTest {
    @Test public void systemChannel() {
        var m = new dart.DartMessenger();
        var c = (channels.MessageChannel) new Dispatcher(m).target;
        assertTrue(c.messenger == m && c.name.equals("flutter/system") && c.codec == codec.JsonCodec.INSTANCE);
    }
    @Test public void imageSurface() {
        var s = new surface.ImageSurface();
        s.view = new View(org.robolectric.RuntimeEnvironment.getApplication());
        s.listener = "l";
        FlutterRenderer old = new FlutterRenderer(), r = new FlutterRenderer();
        var d = new Dispatcher(0, s);
        // After a resume, attaching to a second renderer must move the surface's listener off the
        // first one.
        d.attachToRenderer(old); d.onResume(); d.attachToRenderer(r); d.onResume();
        assertTrue(old.listeners.isEmpty() && s.renderer == r && r.listeners.contains("l"));
        d.detachFromRenderer();
        assertTrue(r.listeners.isEmpty() && s.renderer == null && s.view.getAlpha() == 0);
    }
    @Test public void menuCallbacks() {
        var mm = new menu.MenuModel();
        MenuItem own = mm.add("Own"), share = mm.add("Share");
        var calls = new java.util.ArrayList<>();
        Object cb = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Window.Callback.class, menu.MenuCallback.class},
            (p, m, a) -> calls.add(m.getName() + a[0]) && a[a.length - 1] == share);
        var v = new ActionMenuView();
        var d = new Dispatcher(0, v);
        // No menu callback is set yet, so this call must not fail and records nothing.
        d.onMenuModeChange(mm);
        v.menuCallback = (menu.MenuCallback) cb;
        d.onMenuModeChange(mm);
        var t = new Toolbar();
        t.menuHost = i -> i == own;
        v.menuItemHandler = new appcompat.ToolbarMenuCallback(t);
        // The toolbar's menu host takes Own; Share is not handled while the toolbar has no click
        // listener.
        assertTrue(d.onMenuItemSelected(mm, own) && !d.onMenuItemSelected(mm, share));
        var h = new actionbar.ToolbarMenuHost();
        h.windowCallback = (Window.Callback) cb;
        t.menuClickListener = new Dispatcher(0, h);
        // Own is still taken by the host, while Share now reaches the window callback with feature
        // id 0.
        assertTrue(d.onMenuItemSelected(mm, own) && d.onMenuItemSelected(mm, share));
        assertEquals("[onMenuModeChange" + mm + ", onMenuItemSelected0]", calls.toString());
    }
    @Test public void decodesImage() {
        var png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        var d = new Dispatcher(0, false);
        var b = d.decodeImage(java.nio.ByteBuffer.wrap(png.toByteArray()), null);
        assertTrue(b.getWidth() == 3 && b.getHeight() == 2 && b.getConfig() == Bitmap.Config.ARGB_8888);
        // Bytes that are not an image give null rather than an exception.
        assertNull(d.decodeImage(java.nio.ByteBuffer.wrap(new byte[] {1, 2, 3}), null));
    }
    /**
     * Runs one insets pass and returns the top system-window inset left in its result.
     */
    static int top(Dispatcher d, View v, viewcompat.WindowInsetsState i) { return d.onApplyWindowInsets(v, i).impl.getSystemWindowInsets().top; }
    static int color(View v) { return ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor(); }
    @Test public void insets() {
        var a = org.robolectric.Robolectric.setupActivity(android.app.Activity.class);
        var f = new FrameLayout(a);
        a.setContentView(f);
        // Like the app-compat sub-decor, it gets the insets unconsumed.
        f.makeOptionalFitsSystemWindows();
        a.getWindow().setDecorFitsSystemWindows(false);
        var bar = new View(a);
        f.addView(bar, new FrameLayout.LayoutParams(-1, 40));
        var w = new appcompat.WindowDelegate();
        w.context = a; w.subDecor = f; w.actionModeView = bar;
        var d = new Dispatcher(0, w);
        var in = new viewcompat.WindowInsetsState(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 50, 2, 0)).build());
        // With the bar visible and not overlaying, the top inset is consumed: 0 comes back, the
        // bar gets margins 50, 1 and 2, and a 50-pixel guard is shown.
        assertEquals(0, top(d, f, in));
        var lp = (ViewGroup.MarginLayoutParams) bar.getLayoutParams();
        var g = w.statusGuard;
        assertTrue(lp.topMargin == 50 && lp.leftMargin == 1 && lp.rightMargin == 2 && g.isShown() && g.getLayoutParams().height == 50 && color(g) == 0xFF202020);
        bar.setVisibility(View.GONE);
        // With the bar gone, the insets pass through, and the margin and guard are reset.
        assertEquals(50, top(d, f, in));
        assertTrue(lp.topMargin == 0 && g.getVisibility() == View.GONE);
        // 8192 is the light-status-bar flag.
        f.setSystemUiVisibility(8192);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        bar.setVisibility(View.VISIBLE);
        w.overlayActionMode = true;
        // In overlay mode the top inset stays unconsumed, and the same guard is reused with a
        // different colour.
        assertEquals(50, top(d, f, in));
        assertTrue(g == w.statusGuard && g.isShown() && color(g) == 0xFFF0F0F0);
    }
}

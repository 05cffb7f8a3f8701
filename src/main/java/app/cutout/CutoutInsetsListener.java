/*
 * Records the window's display cutout bounds into the shared ad settings the first time insets
 * arrive, then keeps the window's layout out of the cutout. CutoutPolicy installs this listener
 * after it switches the window to short-edges mode, so the first insets still report the cutout.
 * Each call then sets never mode and passes the insets to the view's own handling.
 */
package app.cutout;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import adruntime.AdsRuntime;

import com.google.android.gms.internal.ads.AdState;

import java.util.Locale;

/**
 * Records the display cutout bounds once and keeps the window's content out of the cutout area.
 */
public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {

    /**
     * Activity we listen for insets, and which we control layoutInDisplayCutoutMode on.
     */
    public final Activity activity;

    public CutoutInsetsListener(CutoutPolicy cutoutPolicy, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        AdState adState = AdsRuntime.instance.state;
        // A null value means no bounds are recorded yet. The empty string written for a screen
        // with no cutout also counts as recorded, so this block runs only once in either case.
        if (adState.getSettings().getCutoutBounds() == null) {
            DisplayCutout displayCutout = insets.getDisplayCutout();
            if (displayCutout != null) {
                AdSettings adSettings = adState.getSettings();
                String bounds = "";
                for (Rect rect : displayCutout.getBoundingRects()) {
                    // Each rect becomes "left,top,right,bottom", and a pipe goes only between
                    // entries. For example, rects (0,0,100,80) and (500,0,600,80) give
                    // "0,0,100,80|500,0,600,80".
                    String rectBounds = String.format(Locale.US, "%d,%d,%d,%d", rect.left, rect.top, rect.right, rect.bottom);
                    if (!TextUtils.isEmpty(bounds)) {
                        bounds = bounds.concat("|");
                    }
                    bounds = bounds.concat(rectBounds);
                }
                adSettings.setCutoutBounds(bounds);
            } else {
                adState.getSettings().setCutoutBounds("");
            }
        }

        Window window = this.activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Never-mode is set only when the value changes, which avoids needless setAttributes
        // relayouts.
        if (WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER != layoutParams.layoutInDisplayCutoutMode) {
            PlatformApi.setLayoutInDisplayCutoutMode(layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER);
            window.setAttributes(layoutParams);
        }

        return v.onApplyWindowInsets(insets);
    }
}

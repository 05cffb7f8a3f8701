package app.cutout;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import flags.FlagStore;
import adruntime.AdsRuntime;

import com.google.android.gms.internal.ads.AdState;
import com.google.android.gms.internal.ads.AdFlags;

public class CutoutPolicy extends PlatformPolicy {
    public CutoutPolicy(int level) {
        super(level);
    }

    @Override
    public final int getStreamMinVolume(AudioManager audioManager) {
        return PlatformApi.getMinVolume(audioManager);
    }

    @Override
    public final void applyCutoutMode(Activity activity) {
        // The whole policy is gated on the AdFlags.cutoutModeEnabled flag.
        if ((Boolean) FlagStore.instance.values.read(AdFlags.cutoutModeEnabled)) {
            AdState adState = AdsRuntime.instance.state;
            // Only while no cutout bounds are recorded and the activity is not in multi-window mode.
            if (adState.getSettings().getCutoutBounds() == null && !activity.isInMultiWindowMode()) {
                Window window = activity.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Short-edges mode lets content use the cutout area until insets arrive. The
                // listener then records the bounds and switches to never.
                if (WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES != layoutParams.layoutInDisplayCutoutMode) {
                    PlatformApi.setLayoutInDisplayCutoutMode(layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                    window.setAttributes(layoutParams);
                }
                activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new CutoutInsetsListener(this, activity));
            }
        }
    }
}

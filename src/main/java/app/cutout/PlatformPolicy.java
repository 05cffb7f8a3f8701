package app.cutout;

import android.app.Activity;
import android.media.AudioManager;

/** Platform behaviour that depends on the API level it was built for. */
public abstract class PlatformPolicy {
    /**
     * The API level this policy was built for, fixed at construction.
     */
    public final int level;

    public PlatformPolicy(int level) {
        this.level = level;
    }

    public abstract int getStreamMinVolume(AudioManager audioManager);

    /**
     * Acts on the activity's window.
     */
    public abstract void applyCutoutMode(Activity activity);
}

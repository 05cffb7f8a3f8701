package app.cutout;

import android.view.WindowManager;

/**
 * Thin wrappers around platform calls that need a newer API level.
 */
public abstract class PlatformApi {
    public static void setDecoderAllocator(android.graphics.ImageDecoder builder) {
        builder.setAllocator(1);
    }

    static public android.webkit.TracingConfig.Builder newTracingConfigBuilder() {
        return new android.webkit.TracingConfig.Builder();
    }

    static public int getMinVolume(android.media.AudioManager am) {
        // Stream 3 is the music stream.
        return am.getStreamMinVolume(3);
    }

    static public void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams wlp, int layoutInDisplayCutoutMode) {
        wlp.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}

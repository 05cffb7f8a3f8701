/*
 * Static wrappers around platform calls that need a newer API level. setLayoutInDisplayCutoutMode
 * only writes the field, so it takes effect only after the caller passes the params to
 * window.setAttributes, as CutoutPolicy and CutoutInsetsListener do.
 */
package app.cutout;

import android.view.WindowManager;

/**
 * Thin wrappers around platform calls that need a newer API level.
 */
public abstract class PlatformApi {
    public static void setDecoderAllocator(android.graphics.ImageDecoder decoder) {
        decoder.setAllocator(android.graphics.ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    static public android.webkit.TracingConfig.Builder newTracingConfigBuilder() {
        return new android.webkit.TracingConfig.Builder();
    }

    static public int getMinVolume(android.media.AudioManager audioManager) {
        return audioManager.getStreamMinVolume(android.media.AudioManager.STREAM_MUSIC);
    }

    static public void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}

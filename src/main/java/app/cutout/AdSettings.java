/*
 * Keeps the ad settings that several threads touch. The cutout bounds string is read and written
 * under the instance monitor. The content-fetch fields (enabled flag, hash, URL and hasher thread)
 * are public and have no synchronization.
 */
package app.cutout;

import com.google.android.gms.internal.ads.ContentHashThread;

/** The ads settings kept for the app: cutout bounds and the content fetch state. */
public class AdSettings {
    public final Object lock = new Object();
    public boolean contentFetchEnabled;
    public String contentHash, contentUrl;
    public ContentHashThread contentHasher;
    private String cutoutBounds;

    public synchronized String getCutoutBounds() {
        return cutoutBounds;
    }

    public synchronized void setCutoutBounds(String bounds) {
        cutoutBounds = bounds;
    }

    /**
     * A null hash and an empty hash both count as absent, and the same holds for the URL below.
     */
    public boolean hasContentHash() {
        return contentHash != null && !contentHash.isEmpty();
    }

    public boolean hasContentUrl() {
        return contentUrl != null && !contentUrl.isEmpty();
    }
}

// Stand-in for the ads library's overlay status message.
package com.google.android.gms.internal.ads;

public class OverlayStatus {
    public int code;
    public String sessionToken;

    public OverlayStatus(int code, String sessionToken) {
        this.code = code;
        this.sessionToken = sessionToken;
    }
}

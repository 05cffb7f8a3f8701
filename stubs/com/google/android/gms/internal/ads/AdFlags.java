// Stand-in for the ads library's flag constants.
package com.google.android.gms.internal.ads;

public class AdFlags {
    public static AdFlag cutoutModeEnabled = new AdFlag(true), signalWebViewInitEnabled = new AdFlag(true), signalWebViewMaxRetries = new AdFlag(3), keepOverlaySessionToken = new AdFlag(false);
}

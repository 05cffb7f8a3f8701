// Stand-in for the ads library's shared state.
package com.google.android.gms.internal.ads;

import app.cutout.AdSettings;

public class AdState {
    public AdSettings settings = new AdSettings();

    public AdSettings getSettings() {
        return settings;
    }
}

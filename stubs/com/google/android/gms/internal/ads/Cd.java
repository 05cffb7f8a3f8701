// Stand-in for the ads library's shared state.
package com.google.android.gms.internal.ads;

import app.cutout.AdSettings;

public class Cd {
    public AdSettings settings = new AdSettings();

    public AdSettings d() {
        return settings;
    }
}

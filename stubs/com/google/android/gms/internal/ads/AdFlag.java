// Stand-in for the ads library's flag with a default value.
package com.google.android.gms.internal.ads;

import flags.FlagStore;

public class AdFlag {
    public Object defaultValue;

    public AdFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return FlagStore.instance.values.read(this);
    }
}

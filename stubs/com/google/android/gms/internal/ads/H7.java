// Stand-in for the ads library's flag with a default value.
package com.google.android.gms.internal.ads;

import flags.FlagStore;

public class H7 {
    public Object defaultValue;

    public H7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object p() {
        return FlagStore.instance.values.read(this);
    }
}

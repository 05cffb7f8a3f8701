// Stand-in for the ads library's result callback.
package com.google.android.gms.internal.ads;

public interface Vw {
    void p(Object result);

    void s(Throwable th);
}

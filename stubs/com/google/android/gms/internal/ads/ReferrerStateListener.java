// Stand-in for the install referrer state listener interface.
package com.google.android.gms.internal.ads;
public interface ReferrerStateListener {
    void onSetupFinished(int code);
    void onServiceDisconnected();
}

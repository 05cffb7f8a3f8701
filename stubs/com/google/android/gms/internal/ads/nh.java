// Stand-in for the ads holder of a client stream.
package com.google.android.gms.internal.ads;
public class nh {
    public Object x;
    public nh(Object x) { this.x = x; }
}

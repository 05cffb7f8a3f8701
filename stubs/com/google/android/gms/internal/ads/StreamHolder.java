// Stand-in for the ads holder of a client stream.
package com.google.android.gms.internal.ads;
public class StreamHolder {
    public Object stream;
    public StreamHolder(Object stream) { this.stream = stream; }
}

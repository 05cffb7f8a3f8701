// Stand-in for the message runtime's timestamp: x() seconds, w() nanoseconds.
package com.google.protobuf;
public class z0_2 {
    long seconds;
    int nanos;
    public z0_2(long seconds, int nanos) { this.seconds = seconds; this.nanos = nanos; }
    public long x() { return seconds; }
    public int w() { return nanos; }
}

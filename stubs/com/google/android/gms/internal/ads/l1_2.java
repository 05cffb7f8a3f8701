// Stand-in for the analytics engagement timer.
package com.google.android.gms.internal.ads;
public class l1_2 {
    public Object y;
    public boolean running;
    public long start, engaged;
    public l1_2(Object callback) { y = callback; }
    // Adds the time since start when running, then restarts from now or stops.
    public void b(boolean force, boolean restart, long now) { if (running || force) engaged += now - start; start = now; running = restart; }
}

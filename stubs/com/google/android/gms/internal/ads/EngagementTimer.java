// Stand-in for the analytics engagement timer.
package com.google.android.gms.internal.ads;
public class EngagementTimer {
    public Object callback;
    public boolean running;
    public long start, engaged;
    public EngagementTimer(Object callback) { this.callback = callback; }
    // Adds the time since start when running, then restarts from now or stops.
    public void update(boolean force, boolean restart, long now) { if (running || force) engaged += now - start; start = now; running = restart; }
}

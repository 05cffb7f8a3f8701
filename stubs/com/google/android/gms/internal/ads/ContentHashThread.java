// Stand-in for the ads library's content hash thread.
package com.google.android.gms.internal.ads;

public class ContentHashThread extends Thread {
    public boolean started;
    public Object startLock = new Object();
    public volatile int runs;

    @Override
    public void run() {
        runs++;
    }
}

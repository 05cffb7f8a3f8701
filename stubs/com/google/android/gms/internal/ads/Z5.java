// Stand-in for the ads library's content hash thread.
package com.google.android.gms.internal.ads;

public class Z5 extends Thread {
    public boolean w;
    public Object y = new Object();
    public volatile int runs;

    @Override
    public void run() {
        runs++;
    }
}

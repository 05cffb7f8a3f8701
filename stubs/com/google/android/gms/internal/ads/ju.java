// Stand-in for the ads library's overlay status message.
package com.google.android.gms.internal.ads;

public class ju {
    public int a;
    public String b;

    public ju(int a, String b) {
        this.a = a;
        this.b = b;
    }
}

// Stand-in for the ads library's content fetch flag.
package com.google.android.gms.internal.ads;

public class g8 {
    public static H7 b = new H7(true);
}

// Stand-in for the ads library's flag constants.
package com.google.android.gms.internal.ads;

public class L7 {
    public static H7 i1 = new H7(true), u9 = new H7(true), v9 = new H7(3), ib = new H7(false);
}

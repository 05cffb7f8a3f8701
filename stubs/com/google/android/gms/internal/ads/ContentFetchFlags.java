// Stand-in for the ads library's content fetch flag.
package com.google.android.gms.internal.ads;

public class ContentFetchFlags {
    public static AdFlag hashingEnabled = new AdFlag(true);
}

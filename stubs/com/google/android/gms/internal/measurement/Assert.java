// Stand-in for the document store's assertion helper (fail throws, hardAssert throws when false).
package com.google.android.gms.internal.measurement;
import java.util.*;
public class Assert {
    public static void fail(String fmt, Object... args) {
        String message;
        try {
            message = String.format(fmt, args);
        } catch (IllegalFormatException e) {
            message = fmt + " " + Arrays.toString(args);
        }
        throw new IllegalStateException(message);
    }
    public static void hardAssert(String fmt, boolean ok, Object... args) {
        if (!ok) fail(fmt, args);
    }
}

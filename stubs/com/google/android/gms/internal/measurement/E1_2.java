// Stand-in for the shrunk assertion helper (u throws, A throws when false).
package com.google.android.gms.internal.measurement;
import java.util.*;
public class E1_2 {
    public static void u(String fmt, Object... args) {
        String message;
        try {
            message = String.format(fmt, args);
        } catch (IllegalFormatException e) {
            message = fmt + " " + Arrays.toString(args);
        }
        throw new IllegalStateException(message);
    }
    public static void A(String fmt, boolean ok, Object... args) {
        if (!ok) u(fmt, args);
    }
}

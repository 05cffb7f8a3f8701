// Stand-in for the document store's enum helpers (ordinal reads and comparisons).
package util;
public class EnumSupport {
    public static int ordinal(Enum<?> e) { return e.ordinal(); }
    public static boolean same(Enum<?> e, int ordinal) { return e != null && e.ordinal() == ordinal; }
}

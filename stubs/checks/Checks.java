// Stand-in for the services library's null check.
package checks;
public class Checks {
    public static <T> T checkNotNull(T o) { if (o == null) throw new NullPointerException("null reference"); return o; }
}

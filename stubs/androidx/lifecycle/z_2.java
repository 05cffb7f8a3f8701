// Stand-in for the lifecycle library's observable value holder with a posted pending value.
package androidx.lifecycle;

public class z_2 {
    public static Object k = new Object();
    public Object a = new Object();
    public volatile Object f = k;
    public Object value;
    public int version;

    public void d(Object v) {
        value = v;
        version++;
    }
}

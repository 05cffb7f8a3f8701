// Stand-in for the lifecycle library's observable value holder with a posted pending value.
package androidx.lifecycle;

public class LiveData {
    public static Object NOT_SET = new Object();
    public Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    public Object value;
    public int version;

    /**
     * Unlike LiveData, there is no main-thread check and no observer dispatch.
     */
    public void setValue(Object v) {
        value = v;
        version++;
    }
}

// Stand-in for the ads request timing listener.
package timing;
public interface TimingListener {
    void reportSuccess(long startMillis, int code);
    void reportFailure(long startMillis, String message, int code);
}

// Stand-in for the RPC transport's shutdown event and its listener.
package transport;
public class TransportEvent {
    public interface Listener { void onShutdown(); }
    public Listener listener;
    public TransportEvent(Listener listener) { this.listener = listener; }
}

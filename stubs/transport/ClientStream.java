// Stand-in for the RPC client stream; drain runs the deliveries queued on it.
package transport;
public class ClientStream {
    public java.util.Queue<Runnable> pending = new java.util.ArrayDeque<>();
    public void drain() {
        Runnable r;
        while ((r = pending.poll()) != null) r.run();
    }
}

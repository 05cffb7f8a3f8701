// Stand-in for the RPC managed transport, keeping the status it was shut down with.
package transport;
public class ManagedTransport {
    public rpc.RpcStatus shutdownStatus;
    public void shutdown(rpc.RpcStatus status) { shutdownStatus = status; }
}

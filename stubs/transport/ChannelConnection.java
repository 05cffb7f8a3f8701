// Stand-in for the RPC subchannel's pending transport and address.
package transport;
public class ChannelConnection {
    public ManagedTransport pendingTransport;
    public Object pendingAddress;
    public ChannelConnection(ManagedTransport pendingTransport, Object pendingAddress) { this.pendingTransport = pendingTransport; this.pendingAddress = pendingAddress; }
}

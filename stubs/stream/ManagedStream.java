// Stand-in for the document database's watched stream, keeping its state and close status.
package stream;
public class ManagedStream {
    public StreamState state;
    public rpc.RpcStatus closeStatus;
    public int closes;
    public ManagedStream(StreamState state) { this.state = state; }
    public boolean isOpen() { return state == StreamState.Open; }
    public void close(StreamState next, rpc.RpcStatus status) { state = next; closeStatus = status; closes++; }
}

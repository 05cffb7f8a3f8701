// Stand-in for the RPC call status: a code and an optional description.
package rpc;
public class RpcStatus {
    public static RpcStatus ok = new RpcStatus(0, null), unavailable = new RpcStatus(14, null);
    public int code;
    public String description;
    public RpcStatus(int code, String description) { this.code = code; this.description = description; }
    public RpcStatus withDescription(String d) { return new RpcStatus(code, d); }
}

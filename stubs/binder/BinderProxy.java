// Stand-in for the services library's proxy over a remote binder and its interface descriptor.
package binder;
public class BinderProxy {
    public android.os.IBinder remote;
    public String descriptor;
    public BinderProxy(android.os.IBinder remote, String descriptor) { this.remote = remote; this.descriptor = descriptor; }
}

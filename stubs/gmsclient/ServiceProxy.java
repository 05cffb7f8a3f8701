// Stand-in for the services library's proxy of one remote service.
package gmsclient;
public class ServiceProxy extends binder.BinderProxy {
    public ServiceProxy(android.os.IBinder remote, String descriptor) { super(remote, descriptor); }
}

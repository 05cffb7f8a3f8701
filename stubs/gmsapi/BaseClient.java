// Stand-in for the services library's base client bound to a remote service.
package gmsapi;
public class BaseClient {
    public Object service;
    public Object getService() {
        if (service == null) throw new IllegalStateException("Not connected");
        return service;
    }
}

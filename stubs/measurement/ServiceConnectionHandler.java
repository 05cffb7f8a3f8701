// Stand-in for the analytics library's service connection.
package measurement;
public class ServiceConnectionHandler {
    public ServiceClient client;
    public ServiceConnectionHandler(ServiceClient client) { this.client = client; }
}

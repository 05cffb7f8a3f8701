// Stand-in for the services library's handle of a connected client, counting how often it is handled.
package apiclient;
public class ClientHandle {
    public api.ApiClient client;
    public int handled;
    public ClientHandle(api.ApiClient client) { this.client = client; }
    public void handle() { handled++; }
}

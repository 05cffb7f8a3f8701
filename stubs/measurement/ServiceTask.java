// Stand-in for the analytics library's service task; kind 0 reconnects.
package measurement;
public class ServiceTask implements Runnable {
    public ServiceClient client;
    public int kind;
    public ServiceTask(ServiceClient client, int kind) { this.client = client; this.kind = kind; }
    public void run() { if (kind == 0) client.connected = true; }
}

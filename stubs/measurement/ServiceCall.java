// Stand-in for the analytics library's queued service call.
package measurement;
public class ServiceCall {
    public ServiceClient client;
    public AppMetadata metadata;
    public int kind;
    public ServiceCall(ServiceClient client, AppMetadata metadata, int kind) { this.client = client; this.metadata = metadata; this.kind = kind; }
}

// Stand-in for the services library's API client, keeping each disconnect reason.
package api;
public class ApiClient {
    public java.util.List<String> disconnects = new java.util.ArrayList<>();
    public void disconnect(String reason) { disconnects.add(reason); }
}

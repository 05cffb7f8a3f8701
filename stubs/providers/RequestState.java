// Stand-in for the services library's state of a pending request.
package providers;
public class RequestState {
    public Object lock = new Object();
    public boolean pending;
}

// Stand-in for the services library's sign-in coordinator and its result listener.
package apiclient;
public class SignInCoordinator {
    public interface Listener { void onResult(common.StatusResult result); }
    public Listener listener;
    public SignInCoordinator(Listener listener) { this.listener = listener; }
}

// Stand-in for the services library's remote call on a client and its task.
package overlay;
public interface RemoteCall { void accept(Object client, Object task); }

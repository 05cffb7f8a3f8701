// Stand-in for the services library's source of application state.
package providers;
public class AppStateSource {
    public android.app.Application application;
    public AppStateSource(android.app.Application application) { this.application = application; }
}

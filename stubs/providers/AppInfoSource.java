// Stand-in for the services library's source of application info.
package providers;
public class AppInfoSource {
    public android.app.Application application;
    public AppInfoSource(android.app.Application application) { this.application = application; }
}

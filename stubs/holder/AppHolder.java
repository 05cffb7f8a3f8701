// Stand-in for the services library's holder of the application.
package holder;
public class AppHolder {
    public Object application;
    public AppHolder(Object application) { this.application = application; }
}

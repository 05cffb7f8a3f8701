// Stand-in for the analytics library's session manager.
package measurement;
public class SessionManager extends Component {
    public Object runtime;
    public SessionManager(MeasurementRuntime runtime) { host = this.runtime = runtime; }
    public void checkOnWorkerThread() { checkOnWorker(); }
}

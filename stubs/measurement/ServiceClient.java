// Stand-in for the analytics library's client of its measurement service; records what it is told.
package measurement;
import android.content.ComponentName;
import java.util.ArrayList;
import java.util.List;
public class ServiceClient extends Component {
    public boolean connected, remote;
    public ComponentName disconnected;
    public List<ServiceCall> calls = new ArrayList<>();
    public void onServiceDisconnected(ComponentName name) { connected = false; disconnected = name; }
    public boolean usesRemoteService() { return remote; }
    public AppMetadata buildMetadata(boolean full) { return new AppMetadata(((MeasurementRuntime) host).context.getPackageName(), full); }
    public void enqueue(ServiceCall call) { calls.add(call); }
}

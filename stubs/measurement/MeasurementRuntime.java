// Stand-in for the analytics library's runtime that holds its components.
package measurement;
import android.content.Context;
import timekeeping.Clock;
public class MeasurementRuntime {
    public Context context;
    public boolean enabled = true;
    public Clock clock = new Clock();
    public MeasurementConfig config = new MeasurementConfig();
    public DelayedTask uploadScheduler = new DelayedTask();
    public EventLog log = init(new EventLog());
    public PersistedConfig persistedState;
    public TriggerManager triggerManager = init(new TriggerManager());
    public MeasurementUtils utils = init(new MeasurementUtils());
    public WorkerQueue workerQueue = init(new WorkerQueue());
    public EventLogger events = init(new EventLogger());
    public ServiceClient client = init(new ServiceClient());
    public SessionTracker tracker = init(new SessionTracker());
    public MeasurementRuntime(Context context) { this.context = context; persistedState = init(new PersistedConfig()); }
    <T extends Component> T init(T c) { c.host = this; c.initialize(); return c; }
    public boolean isEnabled() { return enabled; }
    public ServiceClient serviceClient() { requireInitialized(client); return client; }
    public SessionTracker sessionTracker() { requireInitialized(tracker); return tracker; }
    public static void requireInitialized(Component c) { requireNotNull(c); c.checkInitialized(); }
    public static void requireActive(Component c) { requireInitialized(c); }
    public static void verifyComponent(Component c) { requireInitialized(c); }
    public static void verifyLogger(Component c) { requireInitialized(c); }
    public static void verifyEventSink(Component c) { requireInitialized(c); }
    public static void requireScheduler(Object o) { requireNotNull(o); }
    public static void requireNotNull(Object o) { if (o == null) throw new IllegalStateException("Component not created"); }
}

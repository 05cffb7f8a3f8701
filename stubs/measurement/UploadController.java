// Stand-in for the analytics library's upload controller; counts upload runs.
package measurement;
import java.util.concurrent.atomic.AtomicBoolean;
import timekeeping.Clock;
public class UploadController {
    public MeasurementRuntime runtime;
    public ConfigProvider provider;
    public UploadMonitor monitor;
    public MeasurementStore store;
    public UploadState uploadState;
    public EventFilterStore filters;
    public UploadStage stage;
    public SessionComponent session;
    public UploadTrigger trigger;
    public int initializedCount, componentCount, uploadRuns;
    public AtomicBoolean initialized = new AtomicBoolean();
    public UploadController(MeasurementRuntime runtime, ConfigProvider provider) { this.runtime = runtime; this.provider = provider; }
    public WorkerQueue worker() { return runtime.workerQueue; }
    public MeasurementConfig config() { return runtime.config; }
    public EventLog log() { return runtime.log; }
    public Clock clock() { return runtime.clock; }
    public static void checkInitialized(Component c) { MeasurementRuntime.requireInitialized(c); }
    public void processUploads() { worker().checkOnWorker(); uploadRuns++; }
}

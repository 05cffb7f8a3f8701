// Stand-in for the analytics library's base of runtime components.
package measurement;
import android.os.Looper;
public class Component {
    public Object host;
    public boolean initialized;
    UploadController owner;
    public Component() {}
    public Component(UploadController c) { host = c.runtime; owner = c; c.componentCount++; }
    public void initialize() { initialized = true; if (owner != null) owner.initializedCount++; }
    public void checkInitialized() { if (!initialized) throw new IllegalStateException("Not initialized: " + getClass().getSimpleName()); }
    // The worker is the main looper's thread.
    public void checkOnWorker() { if (!Looper.getMainLooper().isCurrentThread()) throw new IllegalStateException("Not on worker thread"); }
}

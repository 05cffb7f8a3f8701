// Stand-in for the analytics library's worker queue on the main looper.
package measurement;
import android.os.Handler;
import android.os.Looper;
public class WorkerQueue extends Component {
    final Handler h = new Handler(Looper.getMainLooper());
    public void post(Runnable r) { checkInitialized(); h.post(r); }
}

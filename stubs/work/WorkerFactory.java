// Stand-in for the background-work library's worker factory: builds a worker by class name.
package work;

import android.content.Context;
import androidx.work.ListenableWorker;

public class WorkerFactory {
    public ListenableWorker createWorker(Context context, String className, WorkerParams params) {
        try {
            return Class.forName(className).asSubclass(ListenableWorker.class).getConstructor(Context.class, WorkerParams.class).newInstance(context, params);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}

// Stand-in for the background-work library's synchronous worker.
package androidx.work;

import android.content.Context;
import futures.PendingResult;
import work.WorkResult;
import work.WorkerParams;

public abstract class Worker extends ListenableWorker {
    /**
     * Made once here; the library's Worker makes one for each startWork.
     */
    public PendingResult future = new PendingResult();

    public Worker(Context context, WorkerParams params) {
        super(context, params);
    }

    public abstract WorkResult doWork();

    @Override
    public PendingResult startWork() {
        getBackgroundExecutor().execute(new app.cutout.DispatchRunnable(5, this));
        return future;
    }
}

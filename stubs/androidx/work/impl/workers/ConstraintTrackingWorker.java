// Stand-in for the background-work library's worker that runs a delegate while its constraints hold.
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.ListenableWorker;
import futures.PendingResult;
import work.WorkerParams;

public class ConstraintTrackingWorker extends ListenableWorker {
    /**
     * The library logs under this name with a "WM-" prefix.
     */
    public static String TAG = "ConstraintTrkngWrkr";
    public WorkerParams workerParameters;
    public Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public PendingResult future = new PendingResult();
    public ListenableWorker delegate;

    public ConstraintTrackingWorker(Context context, WorkerParams params) {
        super(context, params);
        workerParameters = params;
    }

    @Override
    public PendingResult startWork() {
        getBackgroundExecutor().execute(new app.cutout.DispatchRunnable(13, this));
        return future;
    }
}

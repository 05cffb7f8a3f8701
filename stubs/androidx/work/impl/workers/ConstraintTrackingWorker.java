// Stand-in for the background-work library's worker that runs a delegate while its constraints hold.
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.ListenableWorker;
import futures.PendingResult;
import work.WorkerParams;

public class ConstraintTrackingWorker extends ListenableWorker {
    public static String G = "ConstraintTrkngWrkr";
    public WorkerParams B;
    public Object C = new Object();
    public volatile boolean D;
    public PendingResult E = new PendingResult();
    public ListenableWorker F;

    public ConstraintTrackingWorker(Context context, WorkerParams params) {
        super(context, params);
        B = params;
    }

    @Override
    public PendingResult startWork() {
        getBackgroundExecutor().execute(new app.cutout.DispatchRunnable(13, this));
        return E;
    }
}

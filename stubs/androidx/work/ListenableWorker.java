// Stand-in for the background-work library's worker base.
package androidx.work;

import android.content.Context;
import futures.PendingResult;
import java.util.UUID;
import java.util.concurrent.Executor;
import work.Data;
import work.WorkerFactory;
import work.WorkerParams;

public abstract class ListenableWorker {
    public Context context;
    public WorkerParams params;

    public ListenableWorker(Context context, WorkerParams params) {
        this.context = context;
        this.params = params;
    }

    public Context getApplicationContext() {
        return context;
    }

    public UUID getId() {
        return params.id;
    }

    public Data getInputData() {
        return params.input;
    }

    public WorkerFactory getWorkerFactory() {
        return params.factory;
    }

    public Executor getTaskExecutor() {
        return params.executor;
    }

    /**
     * Same executor as getTaskExecutor here; WorkManager gives separate task and background
     * executors.
     */
    public Executor getBackgroundExecutor() {
        return params.executor;
    }

    public abstract PendingResult startWork();
}

/*
 * When built with kind 17, copies a finished future's outcome into a ConstraintTrackingWorker's
 * own future; any other kind returns at once. The worker's constraints-unmet flag wins over the
 * delegate's outcome and turns it into a retry. The check and the set happen together under the
 * worker's lock.
 */
package app.cutout;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import futures.PendingResult;
import work.RetryResult;

/** Forwards a finished future. Kind 17: the delegate's result into the constraint worker's future, or a retry once constraints became unmet. */
public final class FutureCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final PendingResult future;

    public FutureCallbackRunnable(int kind, Object target, PendingResult future, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.future = future;
    }

    @Override
    public void run() {
        if (kind != 17) {
            return;
        }
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(new RetryResult());
            } else if (future.failure != null) {
                worker.future.setException(future.failure);
            } else {
                worker.future.set(future.value);
            }
        }
    }
}

// Stand-in for the background-work library's constraint tracker; checks "requires charging" against the sticky battery state.
package constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import java.util.List;
import java.util.concurrent.Executor;
import workmodel.WorkSpecRecord;

public class ConstraintsTracker {
    Context context;
    ConstraintTrackingWorker callback;
    List<WorkSpecRecord> specs = List.of();

    public ConstraintsTracker(Context context, Executor executor, ConstraintTrackingWorker callback) {
        this.context = context;
        this.callback = callback;
    }

    public void replace(List<WorkSpecRecord> specs) {
        this.specs = specs;
    }

    /**
     * Checks only charging, through the sticky battery broadcast; the library tracker checks all
     * constraints and reports changes through callbacks.
     */
    public boolean areConstraintsMet(String id) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        boolean charging = battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        for (WorkSpecRecord spec : specs) {
            if (spec.id.equals(id) && spec.requiresCharging && !charging) {
                synchronized (callback.lock) {
                    callback.areConstraintsUnmet = true;
                }
                return false;
            }
        }
        return true;
    }
}

// Stand-in for the background-work library's process-wide manager holding its database.
package workimpl;

import android.content.Context;
import androidx.work.impl.WorkDatabase;

public class WorkManagerCore {
    public static WorkManagerCore instance;
    public WorkDatabase database = new WorkDatabase();

    public static synchronized WorkManagerCore getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerCore();
        }
        return instance;
    }
}

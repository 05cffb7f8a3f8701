// Stand-in for the app-set id library's store of the id and its last-used time.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
    public Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}

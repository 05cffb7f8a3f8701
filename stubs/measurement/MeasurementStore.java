// Stand-in for the analytics library's SQLite store.
package measurement;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
public class MeasurementStore extends Component {
    SQLiteDatabase db;
    public int prunes;
    public MeasurementStore(UploadController c) { super(c); }
    @Override public void initialize() {
        db = ((MeasurementRuntime) host).context.openOrCreateDatabase("measurement.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (timestamp_millis INTEGER)");
        super.initialize();
    }
    public void prune() { checkInitialized(); prunes++; }
    public boolean isDatabaseReady() { return db != null && db.isOpen(); }
    public SQLiteDatabase getDatabase() { return db; }
}

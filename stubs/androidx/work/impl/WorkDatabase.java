// Stand-in for the background-work library's database: preferences in SQLite, work specs in memory.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;
import workmodel.WorkSpecDao;
import workprefs.PreferenceDao;

public class WorkDatabase {
    /**
     * In-memory SQLite with one table, unlike the library's Room database.
     */
    public SQLiteDatabase db = SQLiteDatabase.create(null);
    public WorkSpecDao specs = new WorkSpecDao();

    public WorkDatabase() {
        db.execSQL("CREATE TABLE Preference(key TEXT PRIMARY KEY, long_value INTEGER)");
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public PreferenceDao preferenceDao() {
        return new PreferenceDao(db);
    }

    public WorkSpecDao workSpecDao() {
        return specs;
    }
}

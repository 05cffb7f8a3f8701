// Stand-in for the background-work library's preference table access.
package workprefs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class PreferenceDao {
    public SQLiteDatabase db;

    public PreferenceDao(SQLiteDatabase db) {
        this.db = db;
    }

    public Long getLongValue(String key) {
        try (Cursor c = db.rawQuery("SELECT long_value FROM Preference WHERE key=?", new String[] {key})) {
            return c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : null;
        }
    }

    public void insertPreference(StoredValue v) {
        db.execSQL("INSERT OR REPLACE INTO Preference VALUES(?,?)", new Object[] {v.key, v.value});
    }
}

/*
 * Checks that Dispatcher kinds 0 and 1 draw job ids from one counter stored in the shared
 * WorkDatabase. The test traces counting, the reset when the counter passes the given maximum, and
 * wrapping at Integer.MAX_VALUE.
 */
package app.internal;
import static org.junit.Assert.*;
import androidx.work.impl.WorkDatabase;
import org.junit.Test;
import workprefs.StoredValue;
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class JobIdDispatcherTest {
    @Test public void nextJobIdCountsResetsAndWraps() {
        WorkDatabase db = new WorkDatabase();
        Dispatcher a = new Dispatcher(0, db), b = new Dispatcher(1, db);
        assertEquals(0, a.nextJobId(5));
        assertEquals(1, b.nextJobId(5));
        assertEquals(2, a.nextJobId(2));
        // The stored counter is 3, above the max of 2, so the id starts again at 0.
        assertEquals(0, a.nextJobId(2));
        assertEquals(1, b.nextJobId(2));
        assertEquals(Long.valueOf(2), db.preferenceDao().getLongValue("next_job_scheduler_id"));
        db.preferenceDao().insertPreference(new StoredValue("next_job_scheduler_id", Integer.MAX_VALUE));
        assertEquals(Integer.MAX_VALUE, a.nextJobId(Integer.MAX_VALUE));
        // Going past Integer.MAX_VALUE wraps the id to 0.
        assertEquals(0, a.nextJobId(Integer.MAX_VALUE));
        // No transaction stays open after the calls.
        assertFalse(db.db.inTransaction());
    }
}

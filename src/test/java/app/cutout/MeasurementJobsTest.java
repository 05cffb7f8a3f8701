/*
 * Robolectric tests for the measurement kinds of DispatchRunnable, run against a real
 * MeasurementRuntime. The cases cover service disconnect and timeout, the backgrounding event,
 * UploadController initialization with trigger-URI pruning, and upload scheduling and trigger
 * registration. Each test drives a job once or a few times and then checks the runtime's recorded
 * state and its log lines. Log lines start with a one-letter level.
 */
package app.cutout;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.ComponentName;
import android.database.DatabaseUtils;
import java.util.List;
import measurement.*;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import support.InitOptions;
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class MeasurementJobsTest {
    MeasurementRuntime rt = new MeasurementRuntime(RuntimeEnvironment.getApplication());
    UploadController c = new UploadController(rt, new ConfigProvider());
    /**
     * Saves the flag's default so reset() can restore it after a test changes it.
     */
    Object age = Flags.triggerUriMaxAge.value;
    @After public void reset() { Flags.triggerUriMaxAge.value = age; }
    @Test public void serviceJobs() {
        // The (UploadTrigger, boolean) constructor runs exactly one upload.
        new DispatchRunnable(new UploadTrigger(c), false).run();
        assertEquals(1, c.uploadRuns);
        var h = new ServiceConnectionHandler(rt.client);
        new DispatchRunnable(18, h).run();
        assertEquals(new ComponentName(rt.context, "com.google.android.gms.measurement.AppMeasurementService"), rt.client.disconnected);
        // A timeout does not reconnect right away; the reconnect happens only once the main looper
        // runs what was posted to it.
        new DispatchRunnable(19, new ServiceTimeout(h)).run();
        assertFalse(rt.client.connected);
        shadowOf(getMainLooper()).idle();
        assertTrue(rt.client.connected);
        rt.workerQueue.initialized = false;
        // If the worker queue is not initialized, running the timeout job throws.
        assertThrows(IllegalStateException.class, new DispatchRunnable(19, new ServiceTimeout(h))::run);
    }
    @Test public void background() {
        var tm = rt.tracker.timer;
        var cb = (DelayedTask) tm.callback;
        tm.running = true;
        tm.start = 100;
        // Schedules the callback so the test can see whether backgrounding cancels it.
        cb.schedule(50);
        var v = rt.config.provider.values;
        v.put("sgtm_upload", true);
        rt.config.settings = rt.context.getPackageName();
        var e = new BackgroundEvent(new LifecycleMonitor(rt.tracker), 600, 1234);
        new DispatchRunnable(20, e).run();
        assertTrue(rt.persistedState.backgroundFlag.getFlag());
        assertTrue(rt.tracker.inBackground);
        // Engaged time is the event time minus the timer start: 600 - 100 = 500.
        assertEquals(500, tm.engaged);
        // A delay of -1 shows the scheduled callback was cancelled.
        assertEquals(-1, cb.delay);
        assertTrue(rt.client.calls.get(0).metadata.full);
        // With sgtm_upload on and the package name as settings, the batch upload is scheduled with
        // a 1000 ms minimum latency.
        assertEquals(1000, rt.uploadScheduler.delay);
        assertEquals(List.of("I Application going to the background", "D Application backgrounded at: timestamp_millis: 1234", "V [sgtm] Scheduling batch upload with minimum latency in millis: 1000"), rt.log.lines);
        rt.config.restricted = rt.client.remote = true;
        rt.utils.serviceVersion = 242599;
        rt.config.settings = null;
        v.put("upload_latency", 7000L);
        cb.schedule(50);
        new DispatchRunnable(20, e).run();
        // After these config changes, the callback stays scheduled and no new client call is made.
        // The scheduler then takes upload_latency (7000) as its delay.
        assertEquals(50, cb.delay);
        assertEquals(1, rt.client.calls.size());
        assertEquals(7000, rt.uploadScheduler.delay);
    }
    @Test public void controllerInit() {
        new DispatchRunnable(c, new InitOptions()).run();
        assertEquals(1, c.store.prunes);
        assertEquals(List.of("V UploadController is now fully initialized"), rt.log.lines);
        long t = c.uploadState.initTime.get(), now = System.currentTimeMillis(), day = 86400000;
        assertTrue(t > 0);
        var db = c.store.getDatabase();
        // Adds three trigger URI rows, time-stamped nine days ago, now, and nine days ahead.
        for (long ts : new long[]{now - 9 * day, now, now + 9 * day}) db.execSQL("INSERT INTO trigger_uris VALUES (?)", new Object[]{ts});
        Flags.triggerUriMaxAge.value = 0L;
        c.componentCount++;
        new DispatchRunnable(c, null).run();
        // A max age of 0 deletes nothing, and the component-count mismatch is logged as an error.
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "trigger_uris"));
        assertEquals("E Not all upload components initialized: 10, 11", rt.log.lines.get(1));
        Flags.triggerUriMaxAge.value = day;
        new DispatchRunnable(c, null).run();
        // A one-day max age deletes two of the three rows.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "trigger_uris"));
        assertTrue(rt.log.lines.contains("V Deleted stale trigger uris. rowsDeleted: 2"));
        // Running again keeps the first init time and adds one upload run per call, three in all.
        assertEquals(t, c.uploadState.initTime.get());
        assertEquals(3, c.uploadRuns);
    }
    @Test public void scheduleAndTrigger() throws Exception {
        new DispatchRunnable(22, new RuntimeRef(rt)).run();
        // Kind 22 schedules the upload with a 5000 ms delay and runs it once the main looper
        // drains.
        assertEquals(5000, rt.uploadScheduler.delay);
        shadowOf(getMainLooper()).runToEndOfTasks();
        assertEquals(1, rt.uploadScheduler.runs);
        var p = rt.triggerManager.pendingTask = new DelayedTask();
        p.schedule(10);
        new DispatchRunnable(23, rt).run();
        // Kind 23 cancels any pending trigger task before starting new work.
        assertEquals(-1, p.delay);
        // The trigger work finishes on another thread, so this polls up to 200 times, 10 ms apart
        // (about 2 s).
        for (int i = 0; i < 200 && rt.triggerManager.lastTask != 3; i++) Thread.sleep(10);
        assertEquals(3, rt.triggerManager.lastTask);
        rt.utils.minTriggerSdk = 99;
        new DispatchRunnable(23, rt).run();
        // If the SDK level is below minTriggerSdk, the job only logs a warning.
        assertEquals(List.of("W registerTrigger called but app not eligible"), rt.log.lines);
    }
}

/*
 * Robolectric tests for the work, UI and storage kinds of DispatchRunnable. The cases cover plain
 * jobs, worker execution, list auto-scroll frames, LiveData delivery, app set ID expiry,
 * ConstraintTrackingWorker delegation, and the web view query timeout. Ok and Bad are the delegate
 * workers: Ok returns the shared DONE result and Bad throws. The after-hook clears the
 * WorkManagerCore singleton and the logger, so work specs and log lines do not carry over between
 * tests.
 */
package app.cutout;
import static org.junit.Assert.*;
import android.content.*;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import androidx.lifecycle.LiveData;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import appset.AppSetIdStore;
import futures.PendingResult;
import java.util.*;
import jobs.ScheduledJob;
import listview.DropDownList;
import org.junit.*;
import org.robolectric.*;
import webquery.*;
import widget.*;
import work.*;
import workimpl.WorkManagerCore;
import workmodel.WorkSpecRecord;
@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class WorkJobsTest {
    /**
     * A single shared instance, so tests can use assertSame on what Ok returns.
     */
    static WorkResult DONE = new WorkResult();
    Context ctx = RuntimeEnvironment.getApplication();
    int n;
    public static class Ok extends Worker {
        public Ok(Context c, WorkerParams p) { super(c, p); }
        public WorkResult doWork() { return DONE; }
    }
    public static class Bad extends Ok {
        public Bad(Context c, WorkerParams p) { super(c, p); }
        public WorkResult doWork() { throw new Error("bad"); }
        /**
         * doWork throws with the message "bad", and startWork throws with no message.
         */
        public PendingResult startWork() { throw new Error(); }
    }
    @After public void reset() { WorkManagerCore.instance = null; WorkLogger.get().lines.clear(); }
    @Test public void backgroundJobExecutes() {
        new DispatchRunnable(0, (BackgroundJob) () -> n++).run();
        assertEquals(1, n);
    }
    @Test public void scheduledJobExecutes() {
        new DispatchRunnable(16, (ScheduledJob) () -> n++).run();
        assertEquals(1, n);
    }
    @Test public void workerOutcomeReachesFuture() {
        Worker ok = new Ok(ctx, new WorkerParams()), bad = new Bad(ctx, ok.params);
        new DispatchRunnable(5, ok).run();
        new DispatchRunnable(5, bad).run();
        // Kind 5 runs doWork and places its result, or the thrown error, in the worker's future.
        assertSame(DONE, ok.future.value);
        assertEquals("bad", bad.future.failure.getMessage());
    }
    @Test public void autoScrollFrame() {
        List<Runnable> posts = new ArrayList<>();
        DropDownList list = new DropDownList(ctx) {
            public boolean onTouchEvent(MotionEvent e) { n += e.getAction() == 3 ? 1 : 0; return true; }
            public void postOnAnimation(Runnable r) { posts.add(r); }
        };
        list.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, Collections.nCopies(99, "x")));
        // Exact measure specs (1 << 30 is EXACTLY) give a 100x300 list of 99 rows, which can
        // scroll.
        list.measure(100 | 1 << 30, 300 | 1 << 30);
        list.layout(0, 0, 100, 300);
        EdgeScroller s = new EdgeScroller(list);
        ScrollRamp r = s.ramp;
        long now = AnimationUtils.currentAnimationTimeMillis();
        // The ramp started 250 ms ago and its last delta was 16 ms ago. Negative velocity pushes
        // toward the top, where the list cannot move.
        r.startTime = now - 250; r.deltaTime = now - 16; r.targetVelocity = -5;
        s.animating = s.needsCancel = true;
        Runnable frame = new DispatchRunnable(10, s);
        frame.run();
        // Since it cannot scroll, the frame stops animating.
        assertFalse(s.animating);
        r.targetVelocity = 5; s.animating = true;
        frame.run();
        // Positive velocity scrolls the list down, so it can now scroll back up, and the frame
        // posts itself again.
        assertTrue(list.canScrollList(-1));
        posts.get(0).run();
        r.stopTime = 1; r.rampDownDuration = 0;
        // A stop time in the past with zero ramp-down ends the ramp, so the frame stops without
        // posting again.
        frame.run();
        assertFalse(s.animating);
        assertEquals(List.of(frame, frame), posts);
        // Over all frames, exactly one cancel event (action 3) reaches the list.
        assertEquals(1, n);
        s.animating = true; r.stopTime = -1; r.deltaTime = 0;
        // With deltaTime set to 0, the ramp reports that it was never started.
        assertEquals("Cannot compute scroll delta before calling start()", assertThrows(RuntimeException.class, frame::run).getMessage());
    }
    @Test public void postedValueDeliveredOnce() {
        LiveData h = new LiveData();
        h.pendingData = "v";
        new DispatchRunnable(11, h).run();
        assertEquals("v", h.value);
        assertEquals(1, h.version);
        // Kind 11 moves the pending value into the value, bumps the version to 1, and resets
        // pending to NOT_SET.
        assertSame(LiveData.NOT_SET, h.pendingData);
    }
    @Test public void appSetIdExpiresAfter390Days() {
        SharedPreferences p = AppSetIdStore.preferences(ctx);
        long day = 86400000L, old = System.currentTimeMillis() - 391 * day;
        for (long used : new long[] {-1, old + 2 * day, old}) {
            p.edit().putString("app_set_id", "id").putLong("app_set_id_last_used_time", used).commit();
            new DispatchRunnable(12, new AppSetIdStore(ctx)).run();
            // Storage last used 391 days ago is cleared. At 389 days, or with -1, both keys stay.
            assertEquals(used != old ? 2 : 0, p.getAll().size());
        }
    }
    /**
     * Optionally names the delegate class and stores a work spec for the worker's id. It then runs
     * kind 13 and returns what lands in the worker's future.
     */
    Object track(Class<?> c, boolean spec, boolean d) {
        WorkerParams p = new WorkerParams();
        String id = p.id.toString();
        if (c != null) p.input.values.put(ConstraintTrackingWorker.class.getName() + ".ARGUMENT_CLASS_NAME", c.getName());
        if (spec) WorkManagerCore.getInstance(ctx).database.workSpecDao().specs.put(id, new WorkSpecRecord(id, true));
        ConstraintTrackingWorker w = new ConstraintTrackingWorker(ctx, p);
        w.areConstraintsUnmet = d;
        new DispatchRunnable(13, w).run();
        return w.future.value;
    }
    @Test public void constraintWorkerOutcomes() {
        assertTrue(track(null, true, false) instanceof FailureResult);
        assertTrue(track(Object.class, true, false) instanceof FailureResult);
        assertTrue(track(Ok.class, false, false) instanceof FailureResult);
        // Before the charging broadcast, a stored spec with a valid delegate still ends in a
        // retry.
        assertTrue(track(Ok.class, true, false) instanceof RetryResult);
        ctx.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(android.os.BatteryManager.EXTRA_PLUGGED, 1));
        assertSame(DONE, track(Ok.class, true, false));
        assertTrue(track(Ok.class, true, true) instanceof RetryResult);
        // A throwing delegate ends in failure, unless constraints became unmet, in which case it
        // retries.
        assertTrue(track(Bad.class, true, false) instanceof FailureResult);
        assertTrue(track(Bad.class, true, true) instanceof RetryResult);
        assertTrue(WorkLogger.get().lines.contains("E ConstraintTrkngWrkr: No worker to delegate to."));
    }
    @Test public void queryPerformedThenTimesOutOnce() {
        List<String> f = new ArrayList<>();
        WebViewQuery q = new WebViewQuery();
        Runnable perform = new DispatchRunnable(15, new QueryRequest(q, f::add)), t = new DispatchRunnable(14, q);
        perform.run();
        t.run();
        t.run();
        perform.run();
        q.pendingCallback.set(null);
        t.run();
        // Only the first timeout reports; once the pending callback is cleared, later timeouts
        // report nothing.
        assertEquals(List.of("4: Web view timed out."), f);
    }
}

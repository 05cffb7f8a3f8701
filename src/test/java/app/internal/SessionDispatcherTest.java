/*
 * Drives a Dispatcher built over a SessionManager through a timeline of millisecond timestamps,
 * checking the events, user property and persisted flags it leaves behind. A second test checks
 * how consent strings map to consent values. The steps share one runtime and its persisted state,
 * so each assertion depends on the calls before it.
 */
package app.internal;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.ActivityManager;
import java.util.List;
import measurement.*;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class SessionDispatcherTest {
    @Test public void sessions() {
        var app = RuntimeEnvironment.getApplication();
        var rt = new MeasurementRuntime(app);
        var p = rt.persistedState;
        var m = new SessionManager(rt);
        m.initialize();
        var d = new Dispatcher(0, m);
        // The session id is in whole seconds: 5000123 ms gives 5000.
        d.updateSession(5000123);
        assertEquals(5000L, rt.events.properties.get("_sid"));
        assertEquals(5000L, rt.events.logged.get("_s").getLong("_sid"));
        assertFalse(rt.events.logged.containsKey("_ssr"));
        assertFalse(p.startNewSession.getFlag());
        // About a minute later no second start event is logged, and only the last-activity time
        // moves.
        d.updateSession(5060000L);
        assertEquals(1, rt.events.logged.size());
        assertEquals(5060000L, p.lastActivity.get());
        app.getSharedPreferences("measurement", 0).edit().putString("session_referrer", "ref").apply();
        d.startSession(5070000);
        assertEquals("ref", rt.events.logged.get("_ssr").getString("_ffr"));
        var bg = new ActivityManager.RunningAppProcessInfo();
        bg.pid = android.os.Process.myPid();
        // 400 is the cached, background importance, so the check sets the new-session flag; 100
        // further down is foreground and clears it.
        bg.importance = 400;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(bg));
        d.checkForeground();
        assertTrue(p.startNewSession.getFlag());
        rt.enabled = false;
        // With the runtime disabled, the update leaves the flag set.
        d.updateSession(5080000);
        assertTrue(p.startNewSession.getFlag());
        rt.enabled = true;
        bg.importance = 100;
        d.checkForeground();
        assertFalse(p.startNewSession.getFlag());
        assertTrue(rt.log.lines.contains("V Detected application was in foreground"));
    }
    @Test public void forConsent() {
        assertEquals(ConsentValue.GRANTED, Dispatcher.forConsent("1").target);
        for (String s : new String[]{null, "", "10"}) assertEquals(ConsentValue.UNINITIALIZED, Dispatcher.forConsent(s).target);
    }
}

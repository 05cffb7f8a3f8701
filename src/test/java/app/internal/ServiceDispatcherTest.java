/*
 * Robolectric tests for the service Dispatcher's small adapter methods. They cover task
 * completion, construction from a reflective type, ad request metrics, provider factories,
 * install-referrer callbacks, and one-way binder requests. Each case builds a Dispatcher around
 * one target and checks the target's state or the data sent.
 */
package app.internal;

import static org.junit.Assert.*;

import adsinternal.AdRequestTracker;
import android.app.Application;
import android.os.*;
import android.util.Log;
import gmsapi.RequestParcel;
import gmsclient.*;
import installref.ReferrerHandler;
import java.util.*;
import java.util.concurrent.TimeUnit;
import json.JsonShapeException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import providers.*;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class ServiceDispatcherTest {
    EnumSet<TimeUnit> units;
    Application app = RuntimeEnvironment.getApplication();

    @Test public void smallCallbacks() throws Exception {
        RequestState s = new RequestState();
        s.pending = true;
        new Dispatcher(0, s).onComplete(new completion.TaskResult());
        assertFalse(s.pending);
        // The field's generic type EnumSet<TimeUnit> yields an empty EnumSet. A raw EnumSet with
        // no element type throws.
        Object set = new Dispatcher(0, getClass().getDeclaredField("units").getGenericType()).construct();
        assertEquals(EnumSet.noneOf(TimeUnit.class), set);
        assertThrows(JsonShapeException.class, () -> new Dispatcher(0, EnumSet.class).construct());
        AdRequestTracker t = new AdRequestTracker();
        long now = System.currentTimeMillis();
        new Dispatcher(0, t).reportSuccess(now - 500, 3);
        // Latency is the time elapsed since the start timestamp, so it is at least 500 ms.
        assertTrue(t.metrics.latency >= 500 && t.metrics.latency < 5000);
        assertEquals(3, t.metrics.code);
        new Dispatcher(0, t).reportFailure(now - 800, "bad", 7);
        assertEquals(7 + "bad", t.metrics.code + t.metrics.message);
        assertSame(app, ((AppInfoSource) new Dispatcher(13, new holder.AppHolder(app)).provide()).application);
        // Kind 13 with an AppHolder provides an AppInfoSource; a ContextProvider target provides
        // an AppStateSource.
        assertSame(app, ((AppStateSource) new Dispatcher(0, (ContextProvider) () -> app).provide()).application);
    }
    @Test public void referrerSetupAndReconnect() {
        ReferrerHandler h = new ReferrerHandler(app);
        Dispatcher d = new Dispatcher(0, h);
        d.onSetupFinished(2);
        assertEquals(List.of(2), h.setupCodes);
        d.onServiceDisconnected();
        assertSame(app, h.client.context);
        // On disconnect, the client is rebuilt with the handler's context and the handler as its
        // callback.
        assertSame(h, h.client.callback.handler);
        new Dispatcher(0, new ReferrerHandler(null)).onServiceDisconnected();
        // A handler with no context logs an error under the InstallReferrer tag.
        assertTrue(ShadowLog.getLogsForTag("InstallReferrer").stream().anyMatch(l -> l.type == Log.ERROR));
    }
    @Test public void acceptSendsOneWayRequest() {
        List<Object> got = new ArrayList<>();
        Binder b = new Binder() {
            protected boolean onTransact(int code, Parcel p, Parcel r, int f) {
                p.enforceInterface("svc");
                int marker = p.readInt();
                Collections.addAll(got, code, f, r, marker, marker == 1 ? p.readString() : null);
                return true;
            }
        };
        ServiceClient c = new ServiceClient();
        c.service = new ServiceProxy(b, "svc");
        TaskSource t = new TaskSource();
        new Dispatcher(0, new RequestParcel("req")).accept(c, t);
        new Dispatcher(0, null).accept(c, new TaskSource());
        // Each call sends code 1 as a one-way transaction (flag 1) with no reply parcel. A request
        // is marked 1 and followed by its string; a null request is marked 0.
        assertEquals(Arrays.asList(1, 1, null, 1, "req", 1, 1, null, 0, null), got);
        // The task completes with a null result once the request is sent.
        assertTrue(t.complete && t.result == null);
    }
}

/*
 * Robolectric tests for the service, stream, sign-in and transport kinds of DispatchRunnable. Each
 * case wraps one target, runs the job, and checks the target's state afterwards.
 */
package app.cutout;

import static org.junit.Assert.*;

import api.ApiClient;
import apiclient.*;
import common.TargetHolder;
import holders.ValueHolder;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rpc.RpcStatus;
import stream.*;
import sync.*;
import transport.*;

@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    static void run(int k, Object t) { new DispatchRunnable(k, t).run(); }

    @Test public void runnableAndStreamClose() {
        int[] n = {0};
        // Kind 2 runs the wrapped Runnable and takes its toString from it.
        DispatchRunnable d = new DispatchRunnable(2, new Runnable() {
            public void run() { n[0]++; }
            public String toString() { return "job"; }
        });
        d.run();
        assertEquals(1, n[0]);
        assertEquals("job", d.toString());
        ManagedStream s = new ManagedStream(StreamState.Open);
        run(4, s);
        run(4, s);
        // A second close does nothing. The first close resets the state to Initial and records an
        // ok status.
        assertEquals(1, s.closes);
        assertEquals(StreamState.Initial, s.state);
        assertSame(RpcStatus.ok, s.closeStatus);
    }
    @Test public void clientSignInAndGuardedCallback() {
        ApiClient c = new ApiClient();
        ClientHandle h = new ClientHandle(c);
        run(6, h);
        assertEquals(1, h.handled);
        run(7, new ValueHolder(h));
        // Kind 7 disconnects the client, giving sign-out as the reason.
        assertEquals(List.of("api.ApiClient disconnecting because it was signed out."), c.disconnects);
        List<Integer> codes = new ArrayList<>();
        run(8, new SignInCoordinator(r -> codes.add(r.code)));
        // Kind 8 hands result code 4 to the sign-in callback.
        assertEquals(List.of(4), codes);
        GuardedCallback g = new GuardedCallback(null);
        boolean[] held = {false};
        g.callback = (SyncCallback) () -> held[0] = Thread.holdsLock(g.lock);
        run(25, g);
        // Kind 25 calls the callback while it holds the GuardedCallback's lock.
        assertTrue(held[0]);
    }
    @Test public void transportJobs() {
        int[] n = {0};
        run(26, new TransportEvent(() -> n[0]++));
        ClientStream s = new ClientStream();
        s.pending.add(() -> n[0] += 10);
        s.pending.add(() -> n[0] += 100);
        run(27, new com.google.android.gms.internal.ads.StreamHolder(s));
        // Kind 26 adds 1, and kind 27 runs both pending stream tasks: 1 + 10 + 100 = 111.
        assertEquals(111, n[0]);
        ManagedTransport t = new ManagedTransport();
        ChannelConnection c = new ChannelConnection(t, "old");
        run(28, new AddressUpdate(c));
        assertTrue(c.pendingTransport == null && c.pendingAddress == null);
        // Kind 28 clears the pending transport and address, then shuts the old transport down as
        // unavailable.
        assertEquals(RpcStatus.unavailable.code, t.shutdownStatus.code);
        assertEquals("InternalSubchannel closed transport due to address change", t.shutdownStatus.description);
        StreamController sc = new StreamController();
        sc.suspended = true;
        run(29, new TargetHolder(sc));
        // Kind 29 resumes a suspended stream controller.
        assertFalse(sc.suspended);
    }
}

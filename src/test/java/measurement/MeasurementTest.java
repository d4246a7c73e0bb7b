/*
 * Drives measurement service objects through ActionRunnable and DeferredActionRunnable and reads
 * back their fields and the "FA" log tag. Each test instance has one zzft s, which the zzhy host
 * wraps. log() returns the FA entries and clears them, so each check sees only output since the
 * last call. The tests cover start-up, conditional properties set and cleared while enabled or
 * disabled, screen sends and disconnect, upload service start with queued work, DelayedTask
 * timing, app profile and conditional property storage, and callback registration.
 */
package measurement;

import static org.junit.Assert.*;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;
import app.ads.ActionRunnable;
import callbacks.MeasurementCallback;
import com.google.android.gms.measurement.internal.*;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import scheduling.DelayedTask;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    private final zzft s = new zzft(RuntimeEnvironment.getApplication());
    private final StringBuilder ran = new StringBuilder();
    private final Bundle options = new Bundle();
    private final zzhy host = new zzhy(s);

    private static String log() {
        // Concatenating the list uses its toString, so one contains check searches every logged
        // message at once.
        String all = "" + ShadowLog.getLogsForTag("FA");
        ShadowLog.clear();
        return all;
    }

    private Bundle propertyBundle() {
        s.x = true;
        Bundle b = new Bundle();
        String[] pairs = {"name", "n", "origin", "o", "app_id", "a", "trigger_event_name", "t", "triggered_event_name", "e1",
                "timed_out_event_name", "e2", "expired_event_name", "e3"};
        for (int i = 0; i < pairs.length; i += 2) b.putString(pairs[i], pairs[i + 1]);
        long n = 0;
        // The longs are numbered in order: triggered_timestamp 1, creation_timestamp 2,
        // trigger_timeout 3, time_to_live 4, value 5. This lets the asserts tell the fields apart.
        for (String key : new String[] {"triggered_timestamp", "creation_timestamp", "trigger_timeout", "time_to_live", "value"}) {
            b.putLong(key, ++n);
        }
        b.putBoolean("active", true);
        return b;
    }

    /**
     * Only the app id and the value of property n vary. A null value is used below to remove a
     * stored property.
     */
    private static zzab property(String appId, Object value) {
        return new zzab(appId, "", new zzku("n", 0, value, ""), 0, false, null, null, 0, null, 0, null);
    }

    /**
     * Advances the main looper's clock by ms and runs whatever becomes due.
     */
    private static void idle(long ms) { ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS); }

    private String start(zzft service) {
        // The shared options bundle is passed so the test can check its identity later.
        new ActionRunnable(service, new zzgw("app", options)).run();
        return log();
    }

    @Test
    public void startService() {
        String out = start(s);
        assertTrue(s.x && s.l.started && s.h.started && s.g.loaded && s.v != null && s.t != null && s.u != null);
        assertTrue("app".equals(s.w.zzl()) && s.startOptions == options);
        assertTrue(out.contains("App id: app") && out.contains("analytics.app app"));
        assertFalse(out.contains("Not all"));

        zzft fast = new zzft(null);
        fast.zzv().debugAppId = "app";
        fast.C++;
        out = start(fast);
        // Bumping C beforehand makes start log "Not all components initialized: 5, 4", while s,
        // whose C was left alone, logs no such line.
        assertTrue(out.contains("Faster debug mode") && out.contains("Not all components initialized: 5, 4"));
        zzft quiet = new zzft(null);
        quiet.b = "set";
        // With b already set, start does not log the analytics.app line.
        assertFalse(start(quiet).contains("analytics.app"));
    }

    @Test
    public void setConditionalProperty() {
        Bundle b = propertyBundle();
        new ActionRunnable(host, b).run();
        zzab p = s.zzt().stored.get(0);
        // ActionRunnable with a bundle sets the property. Tracing the stored fields: timestamp 1,
        // value 5, creation 2, timeout 3 and time to live 4 map back to the bundle. active is
        // stored as false even though the bundle says true.
        assertEquals("[a, o, n, 1, 5, 2, false, t, e2, 3, e1, 4, e3]", "" + Arrays.asList(p.zza, p.origin, p.zzc.name,
                p.zzc.timestamp, p.zzc.zza(), p.creationTimestamp, p.active, p.triggerEventName, p.timedOutEvent.name,
                p.triggerTimeout, p.triggeredEvent.name, p.timeToLive, p.expiredEvent.name));

        for (String key : new String[] {"name", "origin", "value"}) {
            Bundle missing = new Bundle(b);
            missing.remove(key);
            // Each copy lacks one required key, and each run throws.
            assertThrows(RuntimeException.class, () -> new ActionRunnable(host, missing).run());
        }
        b.putString("expired_event_name", "1bad");
        // An expired event name starting with a digit is not stored.
        new ActionRunnable(host, b).run();
        new DeferredActionRunnable(host, false).run();
        b.putString("expired_event_name", "e3");
        // Measurement was disabled just before, so this valid bundle is only logged. That leaves
        // the first property as the single stored entry.
        new ActionRunnable(host, b).run();
        assertEquals(1, s.zzt().stored.size());
        assertTrue(log().contains("not set since app measurement is disabled"));
    }

    @Test
    public void clearConditionalPropertyAndSetEnabled() {
        Bundle b = propertyBundle();
        // DeferredActionRunnable with a boolean sets the enabled state that zzJ() reports.
        new DeferredActionRunnable(host, false).run();
        assertFalse(s.zzJ());
        // DeferredActionRunnable with a bundle clears the property instead of setting it; while
        // disabled, it is only logged.
        new DeferredActionRunnable(host, b).run();
        assertTrue(log().contains("not cleared since app measurement is disabled"));

        new DeferredActionRunnable(host, true).run();
        assertTrue(s.zzJ());
        new DeferredActionRunnable(host, b).run();
        zzab p = s.zzt().stored.get(0);
        // The cleared record has an empty origin and a null value. Its expired event is timed at
        // creation_timestamp 2.
        assertEquals("[a, , n, null, 2, true, t, 3, 4, e3, 2]", "" + Arrays.asList(p.zza, p.origin, p.zzc.name, p.zzc.zza(),
                p.creationTimestamp, p.active, p.triggerEventName, p.triggerTimeout, p.timeToLive, p.expiredEvent.name, p.expiredEvent.time));
        b.putString("expired_event_name", "1bad");
        new DeferredActionRunnable(host, b).run();
        b.remove("name");
        // A bundle without name is rejected with IllegalArgumentException, while the earlier
        // "1bad" clear stored nothing.
        assertThrows(IllegalArgumentException.class, () -> new DeferredActionRunnable(host, b).run());
        assertEquals(1, s.zzt().stored.size());
    }

    @Test
    public void sendScreenThenDisconnect() {
        zzjm c = new zzjm(s);
        // The lambda records id, name, type and package in that order.
        c.c = (id, name, type, pkg) -> ran.append(id + name + type + pkg);
        new ActionRunnable(c, new zzif("n", "k", 7)).run();
        new ActionRunnable(c, (zzif) null).run();
        String pkg = s.zzau().getPackageName();
        // zzif("n", "k", 7) sends id 7, name n and type k. A null zzif sends id 0 and null
        // strings.
        assertEquals("7nk" + pkg + "0nullnull" + pkg, ran + "");
        assertTrue(c.lastSendTime > 0);

        c.lastSendTime = 0;
        c.c = (id, name, type, p) -> { throw new RemoteException(); };
        new ActionRunnable(c, (zzif) null).run();
        // A RemoteException from the send is logged, not thrown.
        assertTrue(log().contains("screen to the service"));
        new ActionRunnable(new zzjl(c), new ComponentName("p", "q")).run();
        // Dispatching a ComponentName to zzjl clears c.c.
        assertNull(c.c);
        new ActionRunnable(c, (zzif) null).run();
        assertTrue(log().contains("screen to service"));
        // lastSendTime was reset before the failed send and stays 0, so neither the failing send
        // nor the send after disconnect updates it.
        assertEquals(0, c.lastSendTime);
    }

    @Test
    public void queuePendingAndStartUploadService() {
        zzkr k = new zzkr(s);
        Runnable r = () -> ran.append('r');
        new ActionRunnable(k, r).run();
        // Before start, the runnable is kept in k.p and does not run.
        assertEquals(List.of(r), k.p);
        new ActionRunnable(k, new zzks()).run();
        // Starting with zzks runs the pending runnable once.
        assertEquals("r", ran + "");
        assertTrue(k.m && k.zzg().b == s);
        assertFalse(Arrays.asList(k.k, k.c, k.i, k.f, k.h, k.e, k.d).contains(null));
        new ActionRunnable(k, r).run();
        // After start, a dispatched runnable runs at once instead of being queued.
        assertEquals("rr", ran + "");

        zzkr noService = new zzkr(null);
        assertThrows(NullPointerException.class, () -> new ActionRunnable(noService, new zzks()).run());
        // Without a service, start throws partway through: c is already set but i is still null.
        assertTrue(noService.c != null && noService.i == null);
    }

    @Test
    public void delayedTask() {
        DelayedTask task = new DelayedTask(s) { public void execute() { ran.append('x'); } };
        task.schedule(100);
        // At 99 ms of a 100 ms delay, nothing has run yet.
        idle(99);
        assertEquals("", ran + "");
        idle(1);
        assertEquals("x", ran + "");
        task.schedule(100);
        // cancel removes the pending post, so idling 200 ms runs nothing.
        task.cancel();
        idle(200);
        assertEquals("x", ran + "");

        // zzaa.delayedTasksOnWorker is static, and it is reset to false before the assertions.
        zzaa.delayedTasksOnWorker = true;
        task.schedule(10);
        idle(10);
        zzaa.delayedTasksOnWorker = false;
        s.zzaz().queued.get(0).run();
        s.zzaz().queued.get(0).run();
        // With the flag on, the due task lands in the worker's queue instead of running on the
        // main looper. Running the first queued item twice adds exactly one "x".
        assertEquals("xx", ran + "");
    }

    @Test
    public void appProfileAndConditionalTrigger() {
        zzkr k = new zzkr(s);
        // k.m is set directly instead of starting k.
        k.m = true;
        zzgl g = new zzgl(k);
        zzp a = new zzp("a");
        new DeferredActionRunnable(g, a).run();
        assertSame(a, k.t("a"));
        // An empty app id is rejected, and nothing is stored under "".
        assertThrows(IllegalArgumentException.class, () -> new DeferredActionRunnable(g, new zzp("")).run());
        assertNull(k.t(""));

        zzab set = property("a", 1);
        new DeferredActionRunnable(g, set).run();
        new DeferredActionRunnable(g, property("b", 1)).run();
        // Stored properties are keyed as appId/name. Only the property for "a" is kept; "b" has no
        // stored zzp.
        assertEquals(Map.of("a/n", set), k.conditionalProperties);
        new DeferredActionRunnable(g, property("b", null)).run();
        new DeferredActionRunnable(g, property("a", null)).run();
        // A null value removes the entry under the same key, so after the null properties for b
        // and a the map is empty.
        assertTrue(k.conditionalProperties.isEmpty());
    }

    @Test
    public void registerCallbackAndLogMessage() {
        MeasurementCallback callback = new MeasurementCallback() {};
        new DeferredActionRunnable(new AppMeasurementDynamiteService(s), callback).run();
        // DeferredActionRunnable with the service and a callback adds the callback to
        // s.zzq().registered.
        assertEquals(List.of(callback), s.zzq().registered);
        AnalyticsLogHelper.logMessage(s, "hello");
        assertTrue(log().contains("hello"));
    }
}

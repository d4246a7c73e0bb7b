/*
 * Runs ActionRunnable and DeferredActionRunnable against consent, measurement delivery and sign-in
 * targets, recording outcomes in log. The tests check which callback each target calls, on which
 * thread, and in what order. Most runs are inline; a HandlerThread and a plain thread are used
 * only where the thread itself is what is being checked.
 */
package consent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.net.Uri;
import android.os.*;
import app.ads.ActionRunnable;
import com.google.android.gms.analytics.*;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.consent_sdk.*;
import com.google.android.gms.signin.internal.zak;
import com.google.android.ump.FormError;
import java.util.*;
import java.util.concurrent.*;
import measurement.DeferredActionRunnable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndSignInTest {
    private final List<Object> log = new ArrayList<>();

    @Test
    public void consentMessageGoesToItsSource() {
        new ActionRunnable((zzbe) log::add, "msg").run();
        assertEquals(List.of("msg"), log);
    }

    @Test
    public void consentFailureGivesItsFormError() {
        FormError error = new FormError();
        // Both runnable kinds unwrap the zzk and pass the same FormError instance, so it is logged
        // twice.
        new ActionRunnable(log::add, new zzk(error)).run();
        new DeferredActionRunnable(log::add, new zzk(error)).run();
        assertEquals(List.of(error, error), log);
    }

    @Test
    public void consentSuccessIsToldOnTheClientsHandlerThread() throws Exception {
        HandlerThread thread = new HandlerThread("consent");
        thread.start();
        Looper looper = thread.getLooper();
        // Pausing the looper keeps anything posted to it queued until idle().
        shadowOf(looper).pause();
        new DeferredActionRunnable(new c_2(new Handler(looper)), () -> log.add(Thread.currentThread())).run();
        // Nothing has run yet, so the run only posted its work to the handler's looper.
        assertTrue(log.isEmpty());
        shadowOf(looper).idle();
        // After idle() the callback has run on the HandlerThread, not on the test thread.
        assertEquals(List.of(thread), log);
        // quit stops the looper so the thread does not outlive the test.
        thread.quit();
    }

    /**
     * zzb() supplies the URI and zze logs name, so the log shows which transports were used and in
     * what order.
     */
    private zzt transport(String uri, String name) {
        return new zzt() {
            public Uri zzb() { return Uri.parse(uri); }
            public void zze(zzh m) { log.add(name); }
        };
    }

    /**
     * Two callbacks each log "told". The zzh carries a preparer that logs "prepared", the
     * submitted flag, and three transports, two of which share the URI "a".
     */
    private DeferredActionRunnable delivery(boolean submitted) {
        zzr manager = new zzr();
        manager.b.add(() -> log.add("told"));
        manager.b.add(() -> log.add("told"));
        return new DeferredActionRunnable(manager, new zzh(m -> log.add("prepared"), submitted,
                List.of(transport("a", "1"), transport("b", "2"), transport("a", "3"))));
    }

    /**
     * Runs on a fresh thread and joins it. FutureTask.get rethrows any failure wrapped in
     * ExecutionException.
     */
    private static void offMain(Runnable runnable) throws Exception {
        FutureTask<?> task = new FutureTask<>(runnable, null);
        Thread thread = new Thread(task);
        thread.start();
        thread.join();
        task.get();
    }

    @Test
    public void measurementGoesOncePerUriOnlyOffTheMainThreadWhenSubmitted() throws Exception {
        offMain(delivery(true));
        // Transport 3 is skipped because transport 1 already used URI "a". The preparer and both
        // "told" callbacks come before any transport.
        assertEquals(List.of("prepared", "told", "told", "1", "2"), log);
        log.clear();
        // Robolectric runs tests on the main thread, so this run throws IllegalStateException.
        assertThrows(IllegalStateException.class, delivery(true)::run);
        ExecutionException e = assertThrows(ExecutionException.class, () -> offMain(delivery(false)));
        assertTrue(e.getCause() instanceof IllegalArgumentException);
        // Neither the main-thread run nor the unsubmitted run reached a transport.
        assertFalse(log.contains("1"));
    }

    /**
     * Clears log and feeds a zak with the outer result and an inner zav through zact. The callback
     * logs either the failure or the account and scopes, and the disconnect lambda logs "off".
     */
    private List<Object> signIn(ConnectionResult result, zav account) {
        zact.ResultCallback callback = new zact.ResultCallback() {
            public void zae(ConnectionResult failure) { log.add(failure); }
            public void zaf(Account a, Set<String> scopes) { log.add(a); log.add(scopes); }
        };
        log.clear();
        new DeferredActionRunnable(new zact(callback, () -> log.add("off"), Set.of("s")), new zak(result, account)).run();
        return log;
    }

    @Test
    public void signInResultIsRoutedAndTheClientDisconnectedOnce() {
        Account account = new Account("a", "t");
        // Code 0 is ConnectionResult.SUCCESS; 4 is a non-success code.
        ConnectionResult ok = new ConnectionResult(0), bad = new ConnectionResult(4);
        assertEquals(List.of(account, Set.of("s"), "off"), signIn(ok, new zav(ok, account)));
        // When either result fails, that failing result is reported instead of the account, and
        // "off" follows exactly once in every case.
        assertEquals(List.of(bad, "off"), signIn(ok, new zav(bad, account)));
        assertEquals(List.of(bad, "off"), signIn(bad, new zav(ok, account)));
    }
}

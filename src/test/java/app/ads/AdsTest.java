/*
 * Tests ActionRunnable and DeferredActionRunnable as dispatchers. Each test builds a target and an
 * argument, runs the runnable inline, and checks what the target recorded in heard or in its own
 * fields. JUnit creates a new instance for every test method, so heard starts empty in each one.
 * The cases cover queueing under interrupt, media callbacks, content fetch counting, overlay
 * launch, track metadata, WebView teardown, future delivery, custom template clicks and three
 * small helpers.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.media.*;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import com.google.android.gms.ads.internal.overlay.*;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.*;
import com.google.common.util.concurrent.Futures;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import measurement.DeferredActionRunnable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Application app = RuntimeEnvironment.getApplication();
    List<Object> heard = new ArrayList<>();

    /** Gives video and audio tracks their format too. */
    @Implements(MediaPlayer.TrackInfo.class)
    public static class TrackShadow {
        @RealObject MediaPlayer.TrackInfo real;
        /**
         * Reads mFormat directly, so getFormat returns whatever the constructor stored whatever
         * the track type; reportsMetadata needs this for its video and audio tracks.
         */
        @Implementation protected MediaFormat getFormat() { return ReflectionHelpers.getField(real, "mFormat"); }
    }

    @Test
    public void queuesItem() {
        zzage queue = new zzage();
        zzags item = new zzags();
        new ActionRunnable(queue, item).run();
        // The second item is offered while the thread's interrupt flag is set.
        Thread.currentThread().interrupt();
        new ActionRunnable(queue, new zzags()).run();
        // Thread.interrupted both checks and clears the flag. It shows the run kept the interrupt,
        // and it stops the interrupt from carrying into later tests.
        assertTrue(Thread.interrupted());
        // Only the first item is in queue.b; the one offered while interrupted is absent.
        assertEquals(List.of(item), new ArrayList<>(queue.b));
    }

    @Test
    public void handsOn() {
        zzapg format = new zzapg(1);
        Surface surface = new Surface(new SurfaceTexture(0));
        IOException error = new IOException();
        // The listener records both kinds of event in heard, so the order of the dispatches below
        // can be read back.
        zzaxu video = new zzaxu(new zzaxu.Listener() {
            public void zzm(Surface s) { heard.add(s); } public void zzn(zzapg f) { heard.add(f); }
        });
        new ActionRunnable(new zzaqc(heard::add), format).run();
        new DeferredActionRunnable(video, format).run();
        new ActionRunnable(video, surface).run();
        surface.release();
        q0_2 queue = new q0_2(heard::add);
        new ActionRunnable(queue, error).run();
        // A zzaqc made with null still runs the zzara it is given, which adds "ran".
        new DeferredActionRunnable(new zzaqc(null), (zzara) () -> heard.add("ran")).run();
        // These two entries in n are run by the o0_2 dispatch below; the expected list has 3
        // before 7.
        queue.n.put(3, () -> heard.add(3));
        queue.n.put(7, () -> heard.add(7));
        o0_2 load = new o0_2();
        load.d = new zzasb(0);
        new DeferredActionRunnable(queue, load).run();
        assertNull(load.d);
        // Tracing the runs in order: zzaqc gives format, the video gives format and then surface,
        // the queue gives error, then "ran", then 3 and 7.
        assertEquals(List.of(format, format, surface, error, "ran", 3, 7), heard);
        WebView web = new WebView(app);
        // Dispatching a URL string to a WebView loads it, as the shadow's last loaded URL
        // confirms.
        new DeferredActionRunnable(web, "about:blank").run();
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Checks the running total of queued items, so each expected count includes all earlier
     * fetches.
     */
    void fetch(zzayz f, View view, int queued) {
        new ActionRunnable(f, view).run();
        assertEquals(queued, f.d.items.size());
    }

    TextView text(String value) {
        TextView view = new TextView(app);
        view.setText(value);
        return view;
    }

    @Test
    public void fetchesContent() {
        zzayz f = new zzayz();
        LinearLayout tree = new LinearLayout(app);
        tree.addView(text("ad"));
        // One text view with text gives 1. Fetching the same tree again, or an empty text view,
        // leaves the count at 1. A WebView raises it to 2.
        fetch(f, tree, 1);
        fetch(f, tree, 1);
        fetch(f, text(""), 1);
        fetch(f, new WebView(app), 2);
        // The tag key is the app's content_fetch_tag id. Setting f.m to "done" makes a view tagged
        // "done" match, and that fetch adds nothing; retagging it "other" adds one, for a total of
        // 3.
        int id = app.getResources().getIdentifier("content_fetch_tag", "id", app.getPackageName());
        f.m = "done";
        TextView tagged = text("tagged");
        tagged.setTag(id, "done");
        // The context set on zzt.zzb() is reset in finally, so it does not outlive this test even
        // if an assert fails.
        zzt.zzb().setContext(app);
        try {
            fetch(f, tagged, 2);
            tagged.setTag(id, "other");
            fetch(f, tagged, 3);
            // A null view leaves the count at 3. The test then reaches the log check, which shows
            // an exception was caught and logged instead of thrown.
            fetch(f, null, 3);
        } finally { zzt.zzb().setContext(null); }
        assertEquals("Exception in fetchContentOnUIThread", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void showsOverlay() {
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        new ActionRunnable(new zzcaf(app), info).run();
        // assertSame shows the activity's intent carries the very parcel object, not an equal
        // copy.
        assertSame(info, shadowOf(app).getNextStartedActivity().getSerializableExtra(zzm.EXTRA_INFO));
    }

    /**
     * Calls TrackInfo's hidden (int, MediaFormat) constructor by reflection. Types 1 and 2 match
     * MEDIA_TRACK_TYPE_VIDEO and MEDIA_TRACK_TYPE_AUDIO.
     */
    static MediaPlayer.TrackInfo track(int type, MediaFormat f) {
        return ReflectionHelpers.callConstructor(MediaPlayer.TrackInfo.class,
                ClassParameter.from(int.class, type), ClassParameter.from(MediaFormat.class, f));
    }

    @Test
    @Config(shadows = TrackShadow.class)
    public void reportsMetadata() {
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 640, 360), audio = MediaFormat.createAudioFormat("audio/aac", 1, 1);
        video.setInteger("frame-rate", 30);
        video.setInteger("bitrate", 900);
        video.setString("codecs-string", "avc1");
        audio.setString("codecs-string", "mp4a");
        MediaPlayer.TrackInfo[] tracks = {track(1, video), track(2, audio)};
        MediaPlayer player = new MediaPlayer() { public TrackInfo[] getTrackInfo() { return tracks; } };
        zzckm view = new zzckm();
        view.a = (event, map) -> { heard.add(event); heard.add(map); };
        view.n = () -> heard.add("told");
        new ActionRunnable(view, player).run();
        // The integer keys come back as strings: frame-rate 30 gives "30", bitrate 900 gives
        // "900", and width 640 with height 360 gives "640x360". The event comes first and n runs
        // after it.
        assertEquals(List.of("onMetadataEvent", Map.of("frameRate", "30", "bitRate", "900", "resolution", "640x360",
                "videoMime", "video/avc", "videoCodec", "avc1", "audioMime", "audio/aac", "audioCodec", "mp4a"), "told"), heard);
        // The bit rate is also kept as a number in view.p.
        assertEquals(900, (int) view.p);
        heard.clear();
        zzblj.zzbr.value = false;
        // zzblj.zzbr is static, so it is restored in finally to keep this change out of other
        // tests.
        try { new ActionRunnable(view, player).run(); } finally { zzblj.zzbr.value = true; }
        view.a = null;
        new ActionRunnable(view, player).run();
        // With the flag off, and again with no event sink in a, no metadata is reported, but n
        // still runs each time.
        assertEquals(List.of("told", "told"), heard);
    }

    @Test
    public void destroysWebView() {
        WebView first = new WebView(app);
        zzflf owner = new zzflf(first);
        // The runnable is built before owner.d is swapped.
        ActionRunnable destroy = new ActionRunnable(owner);
        owner.d = new WebView(app);
        destroy.run();
        assertTrue(shadowOf(first).wasDestroyCalled());
        // Running it destroys the first WebView and leaves the new owner.d alone, so it acts on
        // the WebView it captured when constructed.
        assertFalse(shadowOf(owner.d).wasDestroyCalled());
    }

    @Test
    public void deliversFuture() {
        zzfwm<Object> cb = new zzfwm<Object>() {
            public void zza(Throwable t) { heard.add(t); } public void zzb(Object v) { heard.add(v); }
            public String toString() { return "cb"; }
        };
        Exception cause = new Exception(), fast = new Exception();
        Future<?> unread = new zzfxs<Object>() {
            protected Throwable tryInternalFastPathGetFailure() { return fast; }
            // Every Future method throws AssertionError, so the test fails if the runnable reads
            // unread any way other than the fast-path failure.
            public boolean cancel(boolean b) { throw new AssertionError(); } public boolean isCancelled() { throw new AssertionError(); }
            public boolean isDone() { throw new AssertionError(); } public Object get() { throw new AssertionError(); }
            public Object get(long t, TimeUnit u) { throw new AssertionError(); }
        };
        for (Future<?> f : List.of(Futures.immediateFuture("value"), Futures.immediateFailedFuture(cause),
                Futures.immediateCancelledFuture(), unread)) new ActionRunnable(f, cb).run();
        // The CancellationException is created inside the run, so only its class can be compared.
        heard.set(2, heard.get(2).getClass());
        assertEquals(List.of("value", cause, CancellationException.class, fast), heard);
        // toString wraps the callback's own toString in "ActionRunnable{…}".
        assertEquals("ActionRunnable{cb}", new ActionRunnable(unread, cb).toString());
    }

    @Test
    public void customClick() {
        zzbqn owner = new zzbqn(null);
        CustomTemplateClickAdapter adapter = new CustomTemplateClickAdapter(owner);
        zzbpc binder = new zzbpc();
        // With owner.b still unset, this click is not recorded; only "template" appears in the
        // expected list.
        adapter.zze(binder, "dropped");
        owner.b = (ad, name) -> { heard.add(ad); heard.add(name); };
        adapter.zze(binder, "template");
        assertEquals(List.of(zzbqn.a(owner, binder), "template"), heard);
    }

    @Test
    public void helpers() {
        zzarj[] e = new ExtractorsProvider(5).zza();
        assertTrue(e.length == 1 && e[0] instanceof zzasb);
        zzapg low = new zzapg(1), high = new zzapg(3), mid = new zzapg(2);
        List<zzapg> items = new ArrayList<>(List.of(low, high, mid));
        items.sort(new ItemOrderComparator());
        // Items built with 1, 3 and 2 sort as 3, 2, 1: the highest value first.
        assertEquals(List.of(high, mid, low), items);
        // Scanning -1 to 3 checks both edges: only 0, 1 and 2 pass.
        for (int mode = -1; mode < 4; mode++) assertEquals(mode >= 0 && mode <= 2, ValidModeFilter.INSTANCE.zza(mode));
    }
}

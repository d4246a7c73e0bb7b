/*
 * Tests the video ad adapters under Robolectric, running each check against two pairs:
 * `VideoPlayerWithAdPlayback` with its adapters, and `VideoPlayerWithAdPlaybackTCC` with the Tcc
 * adapters, so both pairs must keep the same behavior. The player's `videoPlayer` is driven
 * through Robolectric's ShadowVideoView, which records the path and play state and lets the test
 * set a duration and fire the stored completion listener. Ad callback events are appended to `log`
 * as words, so their order can be compared as a list.
 */
package videoads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowVideoView.*;

import android.view.MotionEvent;
import android.view.View;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.player.*;
import com.tcc.android.common.video.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoAdsTest {
    /**
     * JUnit makes a new test instance for each test method, so `log` and both players below start
     * fresh in every test.
     */
    private final List<String> log = new ArrayList<>();
    private final VideoPlayerWithAdPlayback playback = new VideoPlayerWithAdPlayback(RuntimeEnvironment.getApplication());
    private final VideoPlayerWithAdPlaybackTCC tcc = new VideoPlayerWithAdPlaybackTCC(RuntimeEnvironment.getApplication());

    private VideoAdPlayer.VideoAdPlayerCallback callback() {
        return new VideoAdPlayer.VideoAdPlayerCallback() {
            public void onPlay() { log.add("play"); }
            public void onPause() { log.add("pause"); }
            public void onResume() { log.add("resume"); }
            public void onEnded() { log.add("ended"); }
            public void onError() { log.add("error"); }
        };
    }

    /**
     * Formats a progress update as "current/duration" in milliseconds, so the not-ready value
     * reads "-1/-1".
     */
    private static String at(VideoProgressUpdate u) {
        return u.getCurrentTimeMs() + "/" + u.getDurationMs();
    }

    /**
     * Shared by both adapter pairs: it drives one ad from load through stop and checks the
     * shadow's state after each step.
     */
    private void playAd(VideoAdPlayer adapter, VideoPlayerWithAdPlayback p) {
        var video = shadowOf(p.videoPlayer);
        log.clear();
        adapter.addCallback(callback());
        VideoAdPlayer.VideoAdPlayerCallback removed = callback();
        adapter.addCallback(removed);
        // A callback that is added and then removed must hear nothing; if it stayed registered,
        // every word in `log` would appear twice.
        adapter.removeCallback(removed);
        adapter.loadAd("ad.mp4");
        assertEquals("ad.mp4", video.getVideoPath());
        assertTrue(p.isAdDisplayed);
        adapter.playAd();
        adapter.pauseAd();
        assertEquals(PAUSE, video.getCurrentVideoState());
        adapter.resumeAd();
        // Fires the completion listener stored on the shadow, with a null MediaPlayer, and the
        // adapter must turn this into "ended".
        video.getOnCompletionListener().onCompletion(null);
        adapter.stopAd();
        assertEquals(STOP, video.getCurrentVideoState());
        // `stopAd` adds no event, so the list ends with "ended".
        assertEquals(List.of("play", "pause", "resume", "ended"), log);
    }

    @Test
    public void adapterPlaysTheAdAndCallbacksHearIt() {
        playAd(new VideoAdPlayerAdapter(playback), playback);
        playAd(new TccVideoAdPlayerAdapter(tcc), tcc);
    }

    /**
     * Traces one position through both providers. The seek to 2000 ms survives `loadAd`. While no
     * duration is set, both read "-1/-1". Once the duration is set to 9000, only the ad side
     * reports "2000/9000", until completion; after completion only the content side does.
     */
    private void progress(VideoAdPlayer ad, ContentProgressProvider content, VideoPlayerWithAdPlayback p) {
        var video = shadowOf(p.videoPlayer);
        p.videoPlayer.seekTo(2000);
        assertEquals("-1/-1", at(content.getContentProgress()));
        ad.loadAd("ad.mp4");
        assertEquals("-1/-1", at(ad.getAdProgress()));
        video.setDuration(9000);
        assertEquals("2000/9000", at(ad.getAdProgress()));
        assertEquals("-1/-1", at(content.getContentProgress()));
        video.getOnCompletionListener().onCompletion(null);
        assertEquals("2000/9000", at(content.getContentProgress()));
        assertEquals("-1/-1", at(ad.getAdProgress()));
    }

    @Test
    public void progressIsAdTimeWhileAnAdIsFlaggedElseContentTime() {
        progress(new VideoAdPlayerAdapter(playback), new VideoContentProgressAdapter(playback), playback);
        progress(new TccVideoAdPlayerAdapter(tcc), new TccContentProgressAdapter(tcc), tcc);
    }

    /**
     * The placeholder stays visible while the duration is unknown and at 1000 ms. It must become
     * GONE only when `getAdProgress` is polled at position 0 with a duration of 9000. Visibility
     * is checked after each poll.
     */
    @Test
    public void placeholderHidesAtZeroWithAKnownDuration() {
        TccVideoAdPlayerAdapter adapter = new TccVideoAdPlayerAdapter(tcc);
        View placeholder = tcc.placeholderView;
        adapter.getAdProgress();
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        shadowOf(tcc.videoPlayer).setDuration(9000);
        tcc.videoPlayer.seekTo(1000);
        adapter.getAdProgress();
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        tcc.videoPlayer.seekTo(0);
        adapter.getAdProgress();
        assertEquals(View.GONE, placeholder.getVisibility());
    }

    private boolean touch(int action) {
        // Builds an event at (1, 1) with down and event times of 0, dispatches it to the video
        // view, and returns whether the view consumed it.
        return playback.videoPlayer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    @Test
    public void tapPausesThenResumesThePlayingAd() {
        VideoPlayerController controller = new VideoPlayerController(playback);
        VideoAdPlayerAdapter adapter = new VideoAdPlayerAdapter(playback);
        // Forwards `pause` and `resume` to the adapter, so the controller's tap toggling reaches
        // the real player state.
        controller.adsManager = new AdsManager() {
            public void pause() { adapter.pauseAd(); }
            public void resume() { adapter.resumeAd(); }
        };
        adapter.loadAd("ad.mp4");
        adapter.playAd();
        assertTrue(controller.isAdPlaying);
        // Each ACTION_DOWN must be consumed and must flip `isAdPlaying`: first to paused, then
        // back to playing.
        assertTrue(touch(MotionEvent.ACTION_DOWN));
        assertFalse(controller.isAdPlaying);
        assertTrue(touch(MotionEvent.ACTION_DOWN));
        assertTrue(controller.isAdPlaying);
        // ACTION_UP must not be consumed and must leave the playing state unchanged.
        assertFalse(touch(MotionEvent.ACTION_UP));
        assertTrue(controller.isAdPlaying);
    }
}

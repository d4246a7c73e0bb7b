/*
 * Walks one ad through load, play, seek, two taps and completion on a Robolectric VideoView
 * shadow, then runs one task continuation, printing each observed state rather than asserting it.
 * A single VideoPlayerWithAdPlayback is shared by the ad adapter, the content-progress adapter and
 * the controller. The player's events reach the controller through the playback's adCallbacks, and
 * taps reach it through the touch listener the controller installs on the player. Completion is
 * triggered by calling the listener the shadow holds, which runs the path that clears
 * isAdDisplayed.
 */
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.i_2;
import com.tcc.android.common.video.VideoPlayerController;
import com.tcc.android.common.video.VideoPlayerWithAdPlayback;

import continuations.ContinuationTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import videoads.VideoAdPlayerAdapter;
import videoads.VideoContentProgressAdapter;

/** Plays one ad as IMA would, then runs one task chain, and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdExample {
    /**
     * Formats a progress update for printing: a current time of 5000 and a duration of 15000 print
     * as "5000/15000 ms".
     */
    private static String text(VideoProgressUpdate update) {
        // VIDEO_TIME_NOT_READY is matched by identity, so only that shared instance prints "not
        // ready" and its time fields are never read.
        return update == VideoProgressUpdate.VIDEO_TIME_NOT_READY ? "not ready"
                : update.getCurrentTimeMs() + "/" + update.getDurationMs() + " ms";
    }

    @Test
    public void run() {
        // Both adapters and the controller wrap this one playback, so they all see the same
        // VideoPlayer and the same isAdDisplayed flag.
        VideoPlayerWithAdPlayback playback = new VideoPlayerWithAdPlayback(RuntimeEnvironment.getApplication());
        VideoAdPlayerAdapter adPlayer = new VideoAdPlayerAdapter(playback);
        VideoContentProgressAdapter contentProgress = new VideoContentProgressAdapter(playback);
        // Constructing the controller registers its callback and its touch listener, so it has to
        // exist before playAd for isAdPlaying to hear the play event.
        VideoPlayerController controller = new VideoPlayerController(playback);
        // IMA's part: its ads manager pauses and resumes the ad through the adapter.
        controller.adsManager = new AdsManager() {
            @Override
            public void pause() {
                adPlayer.pauseAd();
            }

            @Override
            public void resume() {
                adPlayer.resumeAd();
            }
        };

        adPlayer.loadAd("https://ads.example/ad.mp4");
        // The shadow gets a 15000 ms duration, so progress has a length to set against the 5000 ms
        // seek below.
        shadowOf(playback.videoPlayer).setDuration(15000);
        adPlayer.playAd();
        // isAdPlaying changes only through the controller's callback, and the playback forwards to
        // that callback only while isAdDisplayed is true.
        System.out.println("ad loaded: " + shadowOf(playback.videoPlayer).getVideoPath() + ", playing: " + controller.isAdPlaying);
        playback.videoPlayer.seekTo(5000);
        System.out.println("ad progress: " + text(adPlayer.getAdProgress()) + ", content progress: " + text(contentProgress.getContentProgress()));
        long now = SystemClock.uptimeMillis();
        // The first and second taps are identical down events sent to the controller's touch
        // listener, so the two prints that follow show how it reacts to repeated taps.
        playback.videoPlayer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        System.out.println("after a tap, playing: " + controller.isAdPlaying);
        playback.videoPlayer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        System.out.println("after another tap, playing: " + controller.isAdPlaying);
        // The shadow returns the completion listener last set on the view. With the one
        // VideoPlayer installs, passing null is fine because that lambda never reads its argument.
        shadowOf(playback.videoPlayer).getOnCompletionListener().onCompletion(null);
        System.out.println("ad ended, ad displayed: " + playback.isAdDisplayed + ", content progress: " + text(contentProgress.getContentProgress()));

        i_2<Integer> source = new i_2<>();
        i_2<Object> doubled = new i_2<>();
        // The lambda multiplies the source's result by two, so a result of 21 becomes 42. The same
        // executor receives both the listener and the continuation.
        source.addOnCompleteListener(TaskExecutors.a, new ContinuationTask(TaskExecutors.a, (Continuation<Integer, Object>) task -> task.getResult() * 2, doubled));
        // 21 is the value the continuation doubles.
        source.b(21);
        System.out.println("task chain: 21 doubled is " + doubled.getResult());
    }
}

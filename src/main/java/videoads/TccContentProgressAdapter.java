/*
 * Reports content playback progress to the IMA SDK from the wrapped playback object's video
 * player, and returns a not-ready value while isAdDisplayed is set so that content time is never
 * reported during an ad.
 */
package videoads;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.tcc.android.common.video.VideoPlayerWithAdPlaybackTCC;

/**
 * TCC動画プレイヤーのコンテンツアダプタークラス
 */
public class TccContentProgressAdapter implements ContentProgressProvider
{
  public final VideoPlayerWithAdPlaybackTCC tccPlayback;

  /**
   * TccContentProgressAdapter constructor.
   *
   * @param tccPlayback {@link VideoPlayerWithAdPlaybackTCC}
   */
  public TccContentProgressAdapter(VideoPlayerWithAdPlaybackTCC tccPlayback)
  {
    this.tccPlayback = tccPlayback;
  }

  @Override
  public VideoProgressUpdate getContentProgress()
  {
    // A duration of zero or less means no media length is known yet; for example, a duration of 0
    // gives VIDEO_TIME_NOT_READY even when no ad is displayed.
    if (this.tccPlayback.isAdDisplayed ||
      this.tccPlayback.videoPlayer.getDuration() <= 0) {
      return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
    }
    return new VideoProgressUpdate(this.tccPlayback.videoPlayer.getCurrentPosition(),
      this.tccPlayback.videoPlayer.getDuration());
  }
}

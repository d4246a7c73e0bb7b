/*
 * Reports content playback progress to the IMA SDK from the playback's video player, and returns a
 * not-ready value whenever the playback flags an ad as displayed.
 */
package videoads;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.tcc.android.common.video.VideoPlayerWithAdPlayback;

/**
 * 自作動画プレイヤーのコンテンツアダプタークラス
 */
public class VideoContentProgressAdapter implements ContentProgressProvider
{
  public final VideoPlayerWithAdPlayback playback;

  /**
   * VideoContentProgressAdapter constructor.
   *
   * @param playback {@link VideoPlayerWithAdPlayback}
   */
  public VideoContentProgressAdapter(VideoPlayerWithAdPlayback playback)
  {
    this.playback = playback;
  }

  @Override
  public VideoProgressUpdate getContentProgress()
  {
    // Either condition blocks a report. Position 5000 with duration 60000 is reported only while
    // isAdDisplayed is false.
    if (this.playback.isAdDisplayed ||
      this.playback.videoPlayer.getDuration() <= 0) {
      return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
    }
    return new VideoProgressUpdate(this.playback.videoPlayer.getCurrentPosition(),
      this.playback.videoPlayer.getDuration());
  }
}

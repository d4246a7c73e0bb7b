/*
 * Lets the IMA SDK drive ads through the wrapped playback object's video player. loadAd, playAd
 * and resumeAd set isAdDisplayed before acting, while pauseAd and stopAd only call the player.
 * Callbacks are kept in the playback's adCallbacks. The flag is shared with the content progress
 * adapter, which reports not-ready while it is set, and no method here clears it.
 */
package videoads;

import android.view.View;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.tcc.android.common.video.VideoPlayerWithAdPlaybackTCC;

/**
 * TCC動画プレイヤーの広告アダプタークラス
 * ※IMA SDKに自作動画プレイヤーを使うようにするために、VideoAdPlayerを実装したアダプタークラス
 * <p>
 * 動画の再生/停止の管理は自作プレイヤーに委譲するが、状態は通知する
 * </p>
 */
public class TccVideoAdPlayerAdapter implements VideoAdPlayer
{
  public final VideoPlayerWithAdPlaybackTCC tccPlayback;

  public TccVideoAdPlayerAdapter(VideoPlayerWithAdPlaybackTCC tccPlayback)
  {
    this.tccPlayback = tccPlayback;
  }

  @Override
  public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback)
  {
    this.tccPlayback.adCallbacks.add(videoAdPlayerCallback);
  }

  @Override
  public VideoProgressUpdate getAdProgress()
  {
    // Each progress poll hides placeholderView when the position is 0 and the duration is known,
    // e.g. position 0 with duration 30000. This runs before the ad check, so it happens even when
    // no ad is flagged.
    if (this.tccPlayback.videoPlayer.getCurrentPosition() == 0
      && this.tccPlayback.videoPlayer.getDuration() > 0) {
      //再生位置が先頭で長さが取得できている間は、重ねているViewを非表示にする
      this.tccPlayback.placeholderView.setVisibility(View.GONE);
    }
    if (!this.tccPlayback.isAdDisplayed ||
      this.tccPlayback.videoPlayer.getDuration() <= 0) {
      return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
    }
    return new VideoProgressUpdate(this.tccPlayback.videoPlayer.getCurrentPosition(),
      this.tccPlayback.videoPlayer.getDuration());
  }

  @Override
  public void loadAd(String url)
  {
    // The flag is set before the path, so progress polls during loading already count as ad time
    // once the duration is positive, and content progress turns not-ready.
    this.tccPlayback.isAdDisplayed = true;
    this.tccPlayback.videoPlayer.setVideoPath(url);
  }

  @Override
  public void pauseAd()
  {
    this.tccPlayback.videoPlayer.pause();
  }

  @Override
  public void playAd()
  {
    this.tccPlayback.isAdDisplayed = true;
    this.tccPlayback.videoPlayer.play();
  }

  @Override
  public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback)
  {
    this.tccPlayback.adCallbacks.remove(videoAdPlayerCallback);
  }

  @Override
  public void resumeAd()
  {
    this.tccPlayback.isAdDisplayed = true;
    this.tccPlayback.videoPlayer.play();
  }

  @Override
  public void stopAd()
  {
    // stopAd leaves isAdDisplayed unchanged, so content progress stays not-ready after a stop.
    this.tccPlayback.videoPlayer.stopPlayback();
  }
}

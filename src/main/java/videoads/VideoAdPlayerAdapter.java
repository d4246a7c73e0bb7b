/*
 * Lets the IMA SDK drive ads through a different playback type, without the placeholder handling.
 * loadAd, playAd and resumeAd set isAdDisplayed and then drive videoPlayer. pauseAd and stopAd
 * pass straight through to the player. Callbacks are added to and removed from the playback's
 * adCallbacks.
 */
package videoads;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.tcc.android.common.video.VideoPlayerWithAdPlayback;

/**
 * 自作動画プレイヤーの広告アダプタークラス
 * ※IMA SDKに自作動画プレイヤーを使うようにするために、VideoAdPlayerを実装したアダプタークラス
 * <p>
 * 動画の再生/停止の管理は自作プレイヤーに委譲するが、状態は通知する
 * </p>
 */
public class VideoAdPlayerAdapter implements VideoAdPlayer
{
  public final VideoPlayerWithAdPlayback playback;

  public VideoAdPlayerAdapter(VideoPlayerWithAdPlayback playback)
  {
    this.playback = playback;
  }

  @Override
  public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback)
  {
    this.playback.adCallbacks.add(videoAdPlayerCallback);
  }

  @Override
  public VideoProgressUpdate getAdProgress()
  {
    // Ad progress needs both the flag and a positive duration. Before loadAd or playAd sets the
    // flag, or while the duration is 0, the SDK receives VIDEO_TIME_NOT_READY.
    if (!this.playback.isAdDisplayed ||
      this.playback.videoPlayer.getDuration() <= 0) {
      return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
    }
    return new VideoProgressUpdate(this.playback.videoPlayer.getCurrentPosition(),
      this.playback.videoPlayer.getDuration());
  }

  @Override
  public void loadAd(String url)
  {
    this.playback.isAdDisplayed = true;
    this.playback.videoPlayer.setVideoPath(url);
  }

  @Override
  public void pauseAd()
  {
    this.playback.videoPlayer.pause();
  }

  @Override
  public void playAd()
  {
    this.playback.isAdDisplayed = true;
    this.playback.videoPlayer.play();
  }

  @Override
  public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback)
  {
    this.playback.adCallbacks.remove(videoAdPlayerCallback);
  }

  @Override
  public void resumeAd()
  {
    this.playback.isAdDisplayed = true;
    this.playback.videoPlayer.play();
  }

  @Override
  public void stopAd()
  {
    // Stopping leaves isAdDisplayed set, so the content progress adapter keeps reporting not-ready
    // after a stop.
    this.playback.videoPlayer.stopPlayback();
  }
}

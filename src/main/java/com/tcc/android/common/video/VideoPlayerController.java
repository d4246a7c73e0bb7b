/*
 * Links a playback view to an ad-playing flag. The constructor installs a touch listener built
 * from this controller on the player and adds a callback that copies play, pause, resume, end and
 * error into isAdPlaying. Because the playback forwards these events only while an ad is
 * displayed, content playback does not change the flag. adsManager starts null and is assigned
 * only from outside.
 */
package com.tcc.android.common.video;

import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import videoads.VideoControllerTouchListener;

/**
 * 動画プレイヤーのコントローラー
 * ※プレイヤーへのタップで広告を一時停止/再開する
 */
public class VideoPlayerController
{
  public final VideoPlayerWithAdPlayback playback;
  /** IMA SDKから受け取った広告マネージャー */
  public AdsManager adsManager;
  /**
   * True from onPlay or onResume until the next onPause, onEnded or onError.
   */
  public boolean isAdPlaying;

  public VideoPlayerController(VideoPlayerWithAdPlayback playback)
  {
    this.playback = playback;
    playback.videoPlayer.setOnTouchListener(new VideoControllerTouchListener(this));
    playback.adCallbacks.add(new VideoAdPlayer.VideoAdPlayerCallback()
    {
      @Override
      public void onPlay()
      {
        isAdPlaying = true;
      }

      @Override
      public void onPause()
      {
        isAdPlaying = false;
      }

      @Override
      public void onResume()
      {
        isAdPlaying = true;
      }

      @Override
      public void onEnded()
      {
        isAdPlaying = false;
      }

      @Override
      public void onError()
      {
        isAdPlaying = false;
      }
    });
  }
}

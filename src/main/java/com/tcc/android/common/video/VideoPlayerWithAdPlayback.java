/*
 * A FrameLayout that owns one full-size VideoPlayer and fans its events out to every entry in
 * adCallbacks. Play, pause, resume and error go out only while isAdDisplayed is true, so events
 * from content playback are dropped. End is handled apart: it clears the flag and reports only if
 * an ad was showing. This class never sets isAdDisplayed to true; only outside code can.
 */
package com.tcc.android.common.video;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * 広告再生対応の動画プレイヤー
 * ※広告表示中はプレイヤーの状態をIMA SDKのコールバックに通知する
 */
public class VideoPlayerWithAdPlayback extends FrameLayout
{
  public final VideoPlayer videoPlayer;
  public boolean isAdDisplayed;
  /**
   * Public and mutable; callers such as VideoPlayerController add to it. Each entry gets every
   * forwarded event, in the order the entries were added.
   */
  public final List<VideoAdPlayer.VideoAdPlayerCallback> adCallbacks = new ArrayList<>();

  public VideoPlayerWithAdPlayback(Context context)
  {
    super(context);
    videoPlayer = new VideoPlayer(context);
    // MATCH_PARENT on both axes makes the player fill the frame, and children added later are
    // drawn over it.
    addView(videoPlayer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    videoPlayer.setPlayerListener(new VideoAdPlayer.VideoAdPlayerCallback()
    {
      @Override
      public void onPlay()
      {
        tellAd(VideoAdPlayer.VideoAdPlayerCallback::onPlay);
      }

      @Override
      public void onPause()
      {
        tellAd(VideoAdPlayer.VideoAdPlayerCallback::onPause);
      }

      @Override
      public void onResume()
      {
        tellAd(VideoAdPlayer.VideoAdPlayerCallback::onResume);
      }

      @Override
      public void onEnded()
      {
        // 広告が終わったらコンテンツの再生位置を返すようにする
        boolean wasAd = isAdDisplayed;
        // The flag is cleared before notifying, so callbacks handling onEnded already see
        // isAdDisplayed as false.
        isAdDisplayed = false;
        // A content video that ends while the flag is already false reports nothing.
        if (wasAd) {
          tell(VideoAdPlayer.VideoAdPlayerCallback::onEnded);
        }
      }

      @Override
      public void onError()
      {
        tellAd(VideoAdPlayer.VideoAdPlayerCallback::onError);
      }
    });
  }

  /**
   * Applies to every event except onEnded: while no ad is displayed, events are dropped, not
   * queued.
   */
  private void tellAd(Consumer<VideoAdPlayer.VideoAdPlayerCallback> event)
  {
    if (isAdDisplayed) {
      tell(event);
    }
  }

  private void tell(Consumer<VideoAdPlayer.VideoAdPlayerCallback> event)
  {
    // Looping over a copy lets a callback add or remove callbacks during delivery without a
    // ConcurrentModificationException. Such changes take effect from the next event.
    for (VideoAdPlayer.VideoAdPlayerCallback callback : new ArrayList<>(adCallbacks)) {
      event.accept(callback);
    }
  }
}

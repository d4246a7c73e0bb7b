/*
 * Wraps VideoView with playing and paused flags so that each real state change is reported once to
 * a single VideoAdPlayerCallback. start reports onPlay, or onResume if a pause came before it.
 * pause reports only when playback was running. Completion and error reset both flags before they
 * report. stopPlayback resets the flags without reporting, so the next start counts as a fresh
 * play.
 */
package com.tcc.android.common.video;

import android.content.Context;
import android.widget.VideoView;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

/**
 * 自作動画プレイヤー
 * ※再生/一時停止/再開/終了/エラーをリスナーに通知する
 */
public class VideoPlayer extends VideoView
{
  /**
   * Holds only one listener: setting a new one replaces the old one, and null turns every report
   * off.
   */
  private VideoAdPlayer.VideoAdPlayerCallback listener;
  private boolean playing;
  /**
   * Set only by a pause that interrupted playback. This makes the sequence start, pause, start
   * report onPlay, onPause, onResume.
   */
  private boolean paused;

  public VideoPlayer(Context context)
  {
    super(context);
    setOnCompletionListener(mediaPlayer -> {
      playing = false;
      paused = false;
      if (listener != null) {
        listener.onEnded();
      }
    });
    setOnErrorListener((mediaPlayer, what, extra) -> {
      playing = false;
      paused = false;
      if (listener != null) {
        listener.onError();
      }
      // Returning true tells VideoView that this listener handled the error, so VideoView does not
      // go on to its own error handling.
      return true;
    });
  }

  public void setPlayerListener(VideoAdPlayer.VideoAdPlayerCallback listener)
  {
    this.listener = listener;
  }

  public void play()
  {
    start();
  }

  @Override
  public void start()
  {
    super.start();
    // VideoView starts again itself once prepared: that is not a new play
    if (playing) {
      return;
    }
    playing = true;
    boolean resumed = paused;
    paused = false;
    if (listener != null) {
      if (resumed) {
        listener.onResume();
      } else {
        listener.onPlay();
      }
    }
  }

  @Override
  public void pause()
  {
    super.pause();
    // A pause while not playing, for example before any start or a second pause in a row, still
    // reaches VideoView but reports nothing and leaves paused unchanged.
    if (playing) {
      playing = false;
      paused = true;
      if (listener != null) {
        listener.onPause();
      }
    }
  }

  @Override
  public void stopPlayback()
  {
    // Both flags are cleared without a callback, so after a pause and then a stop, the next start
    // reports onPlay, not onResume.
    super.stopPlayback();
    playing = false;
    paused = false;
  }
}

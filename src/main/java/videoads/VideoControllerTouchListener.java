/*
 * Toggles ad playback on touch: each press-down pauses the controller's ads manager when
 * isAdPlaying is set, and resumes it otherwise.
 */
package videoads;

import android.view.MotionEvent;
import android.view.View;

import com.tcc.android.common.video.VideoPlayerController;

/**
 * メディアプレイヤーのタッチリスナー class
 *
 */
public class VideoControllerTouchListener implements View.OnTouchListener
{
  public final VideoPlayerController controller;

  /**
   * VideoControllerTouchListener constructor.
   *
   * @param controller {@link VideoPlayerController}
   */
  public VideoControllerTouchListener(VideoPlayerController controller)
  {
    this.controller = controller;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    // Only ACTION_DOWN is consumed by returning true. Moves, releases and other actions return
    // false, so the view handles them itself.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      if (this.controller.isAdPlaying) {
        this.controller.adsManager.pause();
      } else {
        this.controller.adsManager.resume();
      }
      return true;
    }
    return false;
  }
}

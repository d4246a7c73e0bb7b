/*
 * Adds a black full-size view after the player. FrameLayout draws later children on top, so this
 * view covers the video until something hides or removes it, and nothing in this class does.
 */
package com.tcc.android.common.video;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * TCC動画プレイヤー
 * ※動画が始まるまで動画の上にplaceholderViewを重ねる
 */
public class VideoPlayerWithAdPlaybackTCC extends VideoPlayerWithAdPlayback
{
  public final View placeholderView;

  public VideoPlayerWithAdPlaybackTCC(Context context)
  {
    super(context);
    placeholderView = new View(context);
    placeholderView.setBackgroundColor(Color.BLACK);
    addView(placeholderView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }
}

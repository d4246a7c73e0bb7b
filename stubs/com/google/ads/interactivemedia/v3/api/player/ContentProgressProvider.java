// Stand-in for the IMA SDK (Interactive Media Ads): tells IMA the content's progress.
package com.google.ads.interactivemedia.v3.api.player;

public interface ContentProgressProvider {
    VideoProgressUpdate getContentProgress();
}

// Stand-in for the Google Mobile Ads SDK: a video player view: a receives its events, n hears of its media player, p keeps the bitrate.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class zzckm {
    /** Receives the player's events; the caller supplies it. */
    public interface EventSink {
        void zzd(String event, Map<String, String> params);
    }

    public EventSink a;
    public zzckn n;
    public Integer p;
}

// Stand-in for the Google Mobile Ads SDK: a video renderer whose listener b hears of surfaces and formats.
package com.google.android.gms.internal.ads;

import android.view.Surface;

public final class zzaxu {
    /** Hears of a rendered surface and of each video format; the caller supplies it. */
    public interface Listener {
        void zzm(Surface surface);

        void zzn(zzapg format);
    }

    public final Listener b;

    public zzaxu(Listener listener) {
        this.b = listener;
    }
}

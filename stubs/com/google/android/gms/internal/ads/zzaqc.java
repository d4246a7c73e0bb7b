// Stand-in for the Google Mobile Ads SDK: a media source whose listener b hears of each format.
package com.google.android.gms.internal.ads;

public final class zzaqc {
    /** Hears of each media format; the caller supplies it. */
    public interface FormatListener {
        void zzh(zzapg format);
    }

    public final FormatListener b;

    public zzaqc(FormatListener listener) {
        this.b = listener;
    }
}

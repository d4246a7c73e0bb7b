// Stand-in for the Google Mobile Ads SDK: a media format, ordered by zzb.
package com.google.android.gms.internal.ads;

public final class zzapg {
    public final int zzb;

    public zzapg(int zzb) {
        this.zzb = zzb;
    }
}

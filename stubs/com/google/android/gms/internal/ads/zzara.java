// Stand-in for the Google Mobile Ads SDK: a request that zza() runs; the caller supplies it.
package com.google.android.gms.internal.ads;

public interface zzara {
    void zza();
}

// Stand-in for the Google Mobile Ads SDK: a future's callback; the caller supplies it.
package com.google.android.gms.internal.ads;

public interface zzfwm<V> {
    void zza(Throwable failure);

    void zzb(V value);
}

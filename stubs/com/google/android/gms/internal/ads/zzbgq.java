// Stand-in for the Google Mobile Ads SDK: reads the current value of a flag.
package com.google.android.gms.internal.ads;

public final class zzbgq {
    private static final zzbgq INSTANCE = new zzbgq();

    public static zzbgq zzc() {
        return INSTANCE;
    }

    public <T> T zzb(zzblb<T> flag) {
        return flag.value;
    }
}

// Stand-in for Firebase measurement: a screen: its name zza, its class zzb and its id zzc.
package com.google.android.gms.measurement.internal;

public final class zzif {
    public final String zza;
    public final String zzb;
    public final long zzc;

    public zzif(String name, String screenClass, long id) {
        this.zza = name;
        this.zzb = screenClass;
        this.zzc = id;
    }
}

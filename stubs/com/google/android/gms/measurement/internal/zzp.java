// Stand-in for Firebase measurement: an app's profile, with its app id zza.
package com.google.android.gms.measurement.internal;

public final class zzp {
    public final String zza;

    public zzp(String appId) {
        this.zza = appId;
    }
}

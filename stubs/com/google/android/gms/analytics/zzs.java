// Stand-in for Google Analytics: a listener told of each measurement delivered; the caller supplies it.
package com.google.android.gms.analytics;

public interface zzs {
    void zza();
}

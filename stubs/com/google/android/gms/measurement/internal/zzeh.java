// Stand-in for Firebase measurement: one log level, writing to android.util.Log under the tag FA.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzeh {
    private final int priority;

    zzeh(int priority) {
        this.priority = priority;
    }

    public void zza(String message) {
        Log.println(priority, "FA", message);
    }

    public void zzb(String message, Object arg) {
        zza(message + ": " + arg);
    }

    public void zzc(String message, Object arg1, Object arg2) {
        zza(message + ": " + arg1 + ", " + arg2);
    }
}

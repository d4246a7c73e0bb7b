// Stand-in for Firebase measurement: whether delayed tasks go to the measurement worker.
package com.google.android.gms.measurement.internal;

public final class zzaa {
    public static volatile boolean delayedTasksOnWorker;

    private zzaa() {
    }

    public static boolean zza() {
        return delayedTasksOnWorker;
    }
}

// Stand-in for Firebase measurement: the measurement worker, which queues the runnables that zzp() hands it.
package com.google.android.gms.measurement.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementWorker {
    public final List<Runnable> queued = new CopyOnWriteArrayList<>();

    /** The worker-thread check; everything runs on the caller's thread here. */
    public void zzg() {
    }

    public void zzp(Runnable runnable) {
        queued.add(runnable);
    }
}

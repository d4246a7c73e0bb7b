// Stand-in for Firebase measurement: a service with its worker and its log, as the measurement and upload services share them.
package com.google.android.gms.measurement.internal;

import scheduling.SchedulerProvider;

public abstract class WorkerService implements SchedulerProvider {
    private final MeasurementWorker worker = new MeasurementWorker();
    private final MeasurementLog log = new MeasurementLog();

    @Override
    public MeasurementWorker zzaz() {
        return worker;
    }

    /** The check that work may run; everything runs on the caller's thread here. */
    @Override
    public void zzaw() {
    }

    public MeasurementLog zzay() {
        return log;
    }
}

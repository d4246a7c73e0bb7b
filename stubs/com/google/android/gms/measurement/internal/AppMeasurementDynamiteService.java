// Stand-in for Firebase measurement: the dynamite entry point, holding the measurement service a.
package com.google.android.gms.measurement.internal;

public final class AppMeasurementDynamiteService {
    public zzft a;

    public AppMeasurementDynamiteService(zzft service) {
        this.a = service;
    }
}

// Stand-in for Firebase measurement: the service's state component.
package com.google.android.gms.measurement.internal;

public final class zzao extends MeasurementComponent {
    public zzao(zzft service) {
        super(service);
    }

    public void zzv() {
        initialized();
    }
}

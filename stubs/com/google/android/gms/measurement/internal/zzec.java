// Stand-in for Firebase measurement: the service's event component.
package com.google.android.gms.measurement.internal;

public final class zzec extends MeasurementComponent {
    public zzec(zzft service) {
        super(service);
    }

    public void zzb() {
        initialized();
    }
}

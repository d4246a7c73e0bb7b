// Stand-in for Firebase measurement: a component of the service, counted in its C when made and in its D when initialised.
package com.google.android.gms.measurement.internal;

public abstract class MeasurementComponent {
    public final zzft zzs;

    protected MeasurementComponent(zzft service) {
        this.zzs = service;
        service.C++;
    }

    protected final void initialized() {
        zzs.D.incrementAndGet();
    }
}

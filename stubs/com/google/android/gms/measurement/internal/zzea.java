// Stand-in for Firebase measurement: the service's app id component.
package com.google.android.gms.measurement.internal;

public final class zzea extends MeasurementComponent {
    private final String appId;

    public zzea(zzft service, String appId) {
        super(service);
        this.appId = appId;
    }

    public void zzb() {
        initialized();
    }

    /** Logs the app id of the service's app id component, service.w. */
    public void zzc() {
        zzs.zzay().zzc().zzb("App id", zzs.w.zzl());
    }

    public String zzl() {
        return appId;
    }
}

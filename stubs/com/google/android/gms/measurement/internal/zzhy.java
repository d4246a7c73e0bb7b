// Stand-in for Firebase measurement: the service's property component.
package com.google.android.gms.measurement.internal;

public final class zzhy {
    public final zzft zzs;

    public zzhy(zzft service) {
        this.zzs = service;
    }

    public void zzg() {
        zzs.zzaz().zzg();
    }

    /** Throws until the service is initialised. */
    public void zza() {
        if (!zzs.x) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Turns measurement on or off; null is the default, on. */
    public void h(Boolean enabled, boolean persist) {
        zzs.enabled = enabled;
    }
}

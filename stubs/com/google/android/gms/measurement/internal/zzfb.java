// Stand-in for Firebase measurement: the upload service's network check, not counted among its components.
package com.google.android.gms.measurement.internal;

public final class zzfb {
    public final zzkr service;

    public zzfb(zzkr service) {
        this.service = service;
    }
}

// Stand-in for Firebase measurement: the measurement service binder, which hands work to the upload service a.
package com.google.android.gms.measurement.internal;

public final class zzgl {
    public final zzkr a;

    public zzgl(zzkr uploadService) {
        this.a = uploadService;
    }
}

// Stand-in for Firebase measurement: the upload service's schedule component.
package com.google.android.gms.measurement.internal;

public final class zzjo extends UploadComponent {
    public zzjo(zzkr service) {
        super(service);
    }
}

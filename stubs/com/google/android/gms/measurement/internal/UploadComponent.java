// Stand-in for Firebase measurement: a component of the upload service, counted in its q when made and in its r when zzX() initialises it.
package com.google.android.gms.measurement.internal;

public abstract class UploadComponent {
    public final zzkr service;

    protected UploadComponent(zzkr service) {
        this.service = service;
        service.q++;
    }

    public final void zzX() {
        service.r++;
    }
}

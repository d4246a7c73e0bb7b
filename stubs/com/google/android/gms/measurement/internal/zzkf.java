// Stand-in for Firebase measurement: the upload service's helper component.
package com.google.android.gms.measurement.internal;

public final class zzkf extends UploadComponent {
    public zzkf(zzkr service) {
        super(service);
    }
}

/*
 * Keeps the zzkr it is given in a final field; the constructor does not check it for null.
 */
package measurement;

import com.google.android.gms.measurement.internal.zzkr;

/** The upload service's network client. */
public final class UploadClient {
    public final zzkr service;

    public UploadClient(zzkr service) {
        this.service = service;
    }
}

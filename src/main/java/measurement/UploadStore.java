/*
 * All behaviour comes from UploadComponent; the constructor only forwards the zzkr.
 */
package measurement;

import com.google.android.gms.measurement.internal.UploadComponent;
import com.google.android.gms.measurement.internal.zzkr;

/** A component of the upload service, initialised by zzX(). */
public final class UploadStore extends UploadComponent {
    public UploadStore(zzkr service) {
        super(service);
    }
}

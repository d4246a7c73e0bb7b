/*
 * Adds no behaviour to UploadComponent; construction only hands the zzkr to the superclass.
 */
package measurement;

import com.google.android.gms.measurement.internal.UploadComponent;
import com.google.android.gms.measurement.internal.zzkr;

/** A component of the upload service, initialised by zzX(). */
public final class UploadMonitor extends UploadComponent {
    public UploadMonitor(zzkr service) {
        super(service);
    }
}

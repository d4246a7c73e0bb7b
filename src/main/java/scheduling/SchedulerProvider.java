/*
 * Lets DelayedTask reach the service it runs for through two methods, one of which returns a
 * MeasurementWorker.
 */
package scheduling;

import com.google.android.gms.measurement.internal.MeasurementWorker;

/** A service that delayed tasks run for: zzaw() checks that work may run, zzaz() is its worker. */
public interface SchedulerProvider {
    void zzaw();

    MeasurementWorker zzaz();
}

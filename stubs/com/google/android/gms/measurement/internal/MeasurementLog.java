// Stand-in for Firebase measurement: the service's log levels, each writing to android.util.Log under the tag FA.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class MeasurementLog {
    private final zzeh error = new zzeh(Log.ERROR);
    private final zzeh warning = new zzeh(Log.WARN);
    private final zzeh info = new zzeh(Log.INFO);
    private final zzeh debug = new zzeh(Log.DEBUG);

    public zzeh zzd() {
        return error;
    }

    public zzeh zzj() {
        return warning;
    }

    public zzeh zzi() {
        return info;
    }

    public zzeh zzc() {
        return debug;
    }
}

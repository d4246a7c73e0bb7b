// Stand-in for Firebase measurement: the connection to the remote measurement service c.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;
import android.os.SystemClock;

public final class zzjm extends MeasurementComponent {
    public volatile zzdz c;
    /** When the last send to the service ended, on SystemClock.elapsedRealtime(). */
    public volatile long lastSendTime;

    public zzjm(zzft service) {
        super(service);
    }

    public void zzb() {
        initialized();
    }

    public void f() {
        lastSendTime = SystemClock.elapsedRealtime();
    }

    /** The service has disconnected: its connection drops it. */
    public static void i(zzjm connection, ComponentName name) {
        connection.c = null;
    }
}

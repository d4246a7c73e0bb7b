// Stand-in for Firebase measurement: the ServiceConnection side of a service connection c.
package com.google.android.gms.measurement.internal;

public final class zzjl {
    public final zzjm c;

    public zzjl(zzjm connection) {
        this.c = connection;
    }
}

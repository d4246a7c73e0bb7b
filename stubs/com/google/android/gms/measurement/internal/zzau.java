// Stand-in for Firebase measurement: an event.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/**
 * Keeps the four constructor values as fields.
 */
public final class zzau {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long time;

    public zzau(String name, Bundle params, String origin, long time) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.time = time;
    }
}

// Stand-in for Firebase measurement: the start-up config: f is the app id, g the options that the service starts with.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzgw {
    public final String f;
    public final Bundle g;

    public zzgw(String appId, Bundle options) {
        this.f = appId;
        this.g = options;
    }
}

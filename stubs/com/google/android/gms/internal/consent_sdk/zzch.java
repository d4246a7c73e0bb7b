// Stand-in for Google's consent SDK: hands a consent message to its source.
package com.google.android.gms.internal.consent_sdk;

public final class zzch {
    private zzch() {
    }

    public static void zza(zzbe source, String message) {
        source.onMessage(message);
    }
}

// Stand-in for the Google Mobile Ads SDK: the ads log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzciz {
    private zzciz() {
    }

    public static void zzh(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}

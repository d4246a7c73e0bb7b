// Stand-in for the Google Mobile Ads SDK: its services, the app Context (zzb) and the error reporter (zzo).
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.util.Log;

public final class zzt {
    /** Holds the app Context once the ads code has one. */
    public static final class ContextHolder {
        private volatile Context context;

        public Context zzb() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }

    /** Logs errors of the ads code. */
    public static final class ErrorReporter {
        public void zzs(Throwable t, String where) {
            Log.e("Ads", where, t);
        }
    }

    private static final ContextHolder CONTEXT = new ContextHolder();
    private static final ErrorReporter REPORTER = new ErrorReporter();

    private zzt() {
    }

    public static ContextHolder zzb() {
        return CONTEXT;
    }

    /** The overlay service; this stand-in needs no set-up for it. */
    public static void zzj() {
    }

    public static ErrorReporter zzo() {
        return REPORTER;
    }
}

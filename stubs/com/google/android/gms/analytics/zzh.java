// Stand-in for Google Analytics: a measurement, prepared by a and delivered to its transports once submitted.
package com.google.android.gms.analytics;

import java.util.List;

public final class zzh {
    /** Prepares a measurement before it is delivered; the caller supplies it. */
    public interface Preparer {
        void zze(zzh measurement);
    }

    public final Preparer a;
    private final boolean submitted;
    private final List<zzt> transports;

    public zzh(Preparer preparer, boolean submitted, List<zzt> transports) {
        this.a = preparer;
        this.submitted = submitted;
        this.transports = transports;
    }

    public boolean zzm() {
        return submitted;
    }

    public List<zzt> zzf() {
        return transports;
    }
}

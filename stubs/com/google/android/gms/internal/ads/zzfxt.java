// Stand-in for the Google Mobile Ads SDK: reads a future's failure through Guava's fast path.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.internal.InternalFutures;

public final class zzfxt {
    private zzfxt() {
    }

    public static Throwable zza(zzfxs<?> future) {
        return InternalFutures.tryInternalFastPathGetFailure(future);
    }
}

// Stand-in for the Google Mobile Ads SDK: reads a done future through Guava.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class zzfwq {
    private zzfwq() {
    }

    public static <V> V zzp(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }
}

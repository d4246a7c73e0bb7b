// Stand-in for the Google Mobile Ads SDK: a future that can tell its failure without being read (Guava's fast path).
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;

import java.util.concurrent.Future;

public abstract class zzfxs<V> extends InternalFutureFailureAccess implements Future<V> {
}

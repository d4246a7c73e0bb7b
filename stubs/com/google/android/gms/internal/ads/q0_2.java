// Stand-in for the Google Mobile Ads SDK: a media loader queue: e hears of load errors, n holds the queued loaders.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import java.io.IOException;

public final class q0_2 {
    /** Hears of a load error; the caller supplies it. */
    public interface ErrorListener {
        void zzi(IOException e);
    }

    /** A queued loader, told when the pending extractor is released; the caller supplies it. */
    public interface Loader {
        void zzi();
    }

    public final ErrorListener e;
    public final SparseArray<Loader> n = new SparseArray<>();

    public q0_2(ErrorListener listener) {
        this.e = listener;
    }
}

// Stand-in for the Google Mobile Ads SDK: a holder of the blocking queue b of pending items.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class zzage {
    public final BlockingQueue<zzags> b = new LinkedBlockingQueue<>();
}

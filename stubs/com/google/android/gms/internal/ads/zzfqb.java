// Stand-in for the Google Mobile Ads SDK: starts a toString helper through Guava's MoreObjects.
package com.google.android.gms.internal.ads;

import com.google.common.base.MoreObjects;

public final class zzfqb {
    private zzfqb() {
    }

    public static zzfqa zza(Object self) {
        return new zzfqa(MoreObjects.toStringHelper(self));
    }
}

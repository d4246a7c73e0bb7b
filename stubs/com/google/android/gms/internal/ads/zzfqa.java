// Stand-in for the Google Mobile Ads SDK: a toString helper that adds values, on Guava's MoreObjects.ToStringHelper.
package com.google.android.gms.internal.ads;

import com.google.common.base.MoreObjects;

public final class zzfqa {
    private final MoreObjects.ToStringHelper helper;

    zzfqa(MoreObjects.ToStringHelper helper) {
        this.helper = helper;
    }

    public zzfqa zza(Object value) {
        helper.addValue(value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}

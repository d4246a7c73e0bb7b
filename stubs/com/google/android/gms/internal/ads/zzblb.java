// Stand-in for the Google Mobile Ads SDK: a flag, whose value starts at its default.
package com.google.android.gms.internal.ads;

public final class zzblb<T> {
    public volatile T value;

    public zzblb(T defaultValue) {
        this.value = defaultValue;
    }
}

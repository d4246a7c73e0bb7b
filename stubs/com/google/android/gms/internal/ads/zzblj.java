// Stand-in for the Google Mobile Ads SDK: the flags that the ads code reads.
package com.google.android.gms.internal.ads;

public final class zzblj {
    /** The name of the id resource under which a fetched view's tag is kept. */
    public static final zzblb<String> zzQ = new zzblb<>("content_fetch_tag");
    /** Whether a video player reports its media's metadata. */
    public static final zzblb<Boolean> zzbr = new zzblb<>(Boolean.TRUE);

    private zzblj() {
    }
}

// Stand-in for the Google Mobile Ads SDK: a media extractor made with its flags.
package com.google.android.gms.internal.ads;

public final class zzasb implements zzarj {
    public final int flags;

    public zzasb(int flags) {
        this.flags = flags;
    }
}

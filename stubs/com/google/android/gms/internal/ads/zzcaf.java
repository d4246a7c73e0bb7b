// Stand-in for the Google Mobile Ads SDK: an ad overlay's owner, with its Context a.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcaf {
    public final Context a;

    public zzcaf(Context context) {
        this.a = context;
    }
}

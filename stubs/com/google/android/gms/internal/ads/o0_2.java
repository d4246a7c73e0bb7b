// Stand-in for the Google Mobile Ads SDK: a load that holds its pending extractor in d.
package com.google.android.gms.internal.ads;

public final class o0_2 {
    public zzarj d;
}

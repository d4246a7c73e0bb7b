// Stand-in for the Google Mobile Ads SDK: gives the extractors to try on a media stream.
package com.google.android.gms.internal.ads;

public interface zzarl {
    zzarj[] zza();
}

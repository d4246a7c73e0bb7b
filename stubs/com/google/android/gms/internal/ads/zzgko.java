// Stand-in for the Google Mobile Ads SDK: a factory type that extractor providers carry.
package com.google.android.gms.internal.ads;

public interface zzgko {
}

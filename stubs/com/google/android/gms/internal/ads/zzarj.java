// Stand-in for the Google Mobile Ads SDK: a media extractor.
package com.google.android.gms.internal.ads;

public interface zzarj {
}

// Stand-in for the Google Mobile Ads SDK: hears that a video player's media player is ready; the caller supplies it.
package com.google.android.gms.internal.ads;

public interface zzckn {
    void zzf();
}

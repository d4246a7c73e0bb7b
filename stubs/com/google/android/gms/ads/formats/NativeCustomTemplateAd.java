// Stand-in for the Google Mobile Ads SDK: a custom template ad and its click listener.
package com.google.android.gms.ads.formats;

/**
 * No ad methods are declared in this stub, unlike the Mobile Ads interface, which has methods for
 * reading assets and reporting clicks.
 */
public interface NativeCustomTemplateAd {
    interface OnCustomClickListener {
        void onCustomClick(NativeCustomTemplateAd ad, String assetName);
    }
}

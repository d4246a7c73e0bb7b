// Stand-in for the Google Mobile Ads SDK: the owner of a WebView d.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class zzflf {
    public WebView d;

    public zzflf(WebView webView) {
        this.d = webView;
    }
}

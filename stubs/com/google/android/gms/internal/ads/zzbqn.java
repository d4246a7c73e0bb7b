// Stand-in for the Google Mobile Ads SDK: a custom template ad loader: b hears of clicks, a() gives the ad for a click binder.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import java.util.HashMap;
import java.util.Map;

public final class zzbqn {
    /** The ad that a click binder belongs to. */
    public static final class CustomTemplateAd implements NativeCustomTemplateAd {
        public final zzbpc binder;

        CustomTemplateAd(zzbpc binder) {
            this.binder = binder;
        }
    }

    public NativeCustomTemplateAd.OnCustomClickListener b;
    private final Map<zzbpc, NativeCustomTemplateAd> ads = new HashMap<>();

    public zzbqn(NativeCustomTemplateAd.OnCustomClickListener listener) {
        this.b = listener;
    }

    public static NativeCustomTemplateAd a(zzbqn owner, zzbpc binder) {
        synchronized (owner.ads) {
            return owner.ads.computeIfAbsent(binder, CustomTemplateAd::new);
        }
    }
}

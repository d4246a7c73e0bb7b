// Stand-in for the Google Mobile Ads SDK: hears of clicks on a custom template ad.
package com.google.android.gms.internal.ads;

public abstract class zzbpl {
    public abstract void zze(zzbpc clickBinder, String templateName);
}

// Stand-in for the Google Mobile Ads SDK: the binder of a custom template ad's clicks.
package com.google.android.gms.internal.ads;

public final class zzbpc {
}

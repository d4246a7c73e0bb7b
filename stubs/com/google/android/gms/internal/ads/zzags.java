// Stand-in for the Google Mobile Ads SDK: an item queued on zzage.
package com.google.android.gms.internal.ads;

public final class zzags {
}

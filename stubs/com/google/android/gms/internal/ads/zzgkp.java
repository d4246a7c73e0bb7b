// Stand-in for the Google Mobile Ads SDK: a filter on int values.
package com.google.android.gms.internal.ads;

public interface zzgkp {
    boolean zza(int value);
}

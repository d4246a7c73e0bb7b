package app.ads;

import com.google.android.gms.internal.ads.zzapg;

import java.util.Comparator;

/**
 * Raw Comparator. Both arguments must be zzapg, or the casts throw.
 */
public final class ItemOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        zzapg first = (zzapg) obj;
        zzapg second = (zzapg) obj2;
        // Descending order
        return second.zzb - first.zzb;
    }
}

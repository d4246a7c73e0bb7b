/*
 * Orders zzapg items by zzb, largest first, by subtracting the first item's zzb from the second's.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzapg;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        zzapg first = (zzapg) a;
        zzapg second = (zzapg) b;
        // Descending order
        return second.zzb - first.zzb;
    }
}

/*
 * Accepts modes 0, 1 and 2 and rejects every other int. INSTANCE is a shared, stateless filter.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzgkp;

public final class ValidModeFilter implements zzgkp {
    public static final zzgkp INSTANCE = new ValidModeFilter();

    @Override
    public final boolean zza(int mode) {
        return mode == 0 || mode == 1 || mode == 2;
    }
}

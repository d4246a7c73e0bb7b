package app.ads;

import com.google.android.gms.internal.ads.zzgkp;

public final class ValidModeFilter implements zzgkp {
    public static final zzgkp INSTANCE = new ValidModeFilter();

    /**
     * Accepts only 0, 1 and 2. INSTANCE is shared and stateless.
     */
    @Override // com.google.android.gms.internal.ads.zzgkp
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}

/*
 * Each zza() call returns a fresh one-element array holding a new zzasb(0). The constructor
 * ignores its flags argument.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzarj;
import com.google.android.gms.internal.ads.zzarl;
import com.google.android.gms.internal.ads.zzasb;
import com.google.android.gms.internal.ads.zzgko;

public final class ExtractorsProvider implements zzarl, zzgko {
    public ExtractorsProvider(int flags) {
    }

    @Override
    public final zzarj[] zza() {
        return new zzarj[]{new zzasb(0)};
    }
}

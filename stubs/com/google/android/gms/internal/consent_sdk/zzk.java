// Stand-in for Google's consent SDK: a consent failure, which zza() gives as a FormError.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public final class zzk {
    private final FormError error;

    public zzk(FormError error) {
        this.error = error;
    }

    public FormError zza() {
        return error;
    }
}

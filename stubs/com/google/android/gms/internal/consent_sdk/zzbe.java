// Stand-in for Google's consent SDK: a source of consent messages, which the caller supplies.
package com.google.android.gms.internal.consent_sdk;

public interface zzbe {
    void onMessage(String message);
}

// Stand-in for Google Play services' sign-in: a sign-in response, its connection result and its account part.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class zak {
    private final ConnectionResult result;
    private final zav accountResponse;

    public zak(ConnectionResult result, zav accountResponse) {
        this.result = result;
        this.accountResponse = accountResponse;
    }

    public ConnectionResult zaa() {
        return result;
    }

    public zav zab() {
        return accountResponse;
    }
}

// Stand-in for Google Play services' sign-in: the account part of a sign-in response.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import com.google.android.gms.common.ConnectionResult;

public final class zav {
    private final ConnectionResult result;
    private final Account account;

    public zav(ConnectionResult result, Account account) {
        this.result = result;
        this.account = account;
    }

    public ConnectionResult zaa() {
        return result;
    }

    public Account zab() {
        return account;
    }
}

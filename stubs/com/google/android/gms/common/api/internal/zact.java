// Stand-in for Google Play services' sign-in coordinator: reports a sign-in result to g and disconnects the client f.
package com.google.android.gms.common.api.internal;

import android.accounts.Account;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.zae;

import java.util.Set;

public final class zact {
    /** Hears the outcome of a sign-in; the caller supplies it. */
    public interface ResultCallback {
        void zae(ConnectionResult failure);

        void zaf(Account account, Set<String> scopes);
    }

    public static Api.AbstractClientBuilder<? extends zae, SignInOptions> h;

    public final ResultCallback g;
    public final zae f;
    public final Set<String> d;

    public zact(ResultCallback callback, zae client, Set<String> scopes) {
        this.g = callback;
        this.f = client;
        this.d = scopes;
    }
}

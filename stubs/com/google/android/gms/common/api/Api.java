// Stand-in for Google Play services' Api: only the client builder type that the sign-in code names.
package com.google.android.gms.common.api;

public final class Api {
    private Api() {
    }

    /**
     * The body is empty in this stub, unlike Play services, whose builder declares the method that
     * builds the client.
     */
    public abstract static class AbstractClientBuilder<T, O> {
    }
}

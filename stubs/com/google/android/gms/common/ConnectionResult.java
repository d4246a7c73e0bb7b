// Stand-in for Google Play services' ConnectionResult: the status code of a connection, 0 for success.
package com.google.android.gms.common;

public final class ConnectionResult {
    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    @Override
    public String toString() {
        // Prints only the raw number in this stub, unlike Play services, which names the code and
        // also adds its resolution and message.
        return "ConnectionResult{statusCode=" + statusCode + "}";
    }
}

// Stand-in for Google Play services' sign-in: the sign-in client; the caller supplies it.
package com.google.android.gms.signin;

public interface zae {
    void disconnect();
}

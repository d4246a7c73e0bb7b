// Stand-in for Google Play services' sign-in: the options a sign-in client is built with.
package com.google.android.gms.signin;

public final class SignInOptions {
}

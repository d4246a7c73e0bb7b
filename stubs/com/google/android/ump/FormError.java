// Stand-in for Google's consent SDK (UMP): why a consent request failed.
package com.google.android.ump;

/**
 * Empty here; UMP's FormError offers getErrorCode and getMessage.
 */
public final class FormError {
}

// Stand-in for Firebase measurement: the upload service's start-up config.
package com.google.android.gms.measurement.internal;

public final class zzks {
}

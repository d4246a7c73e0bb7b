// Stand-in for Google Analytics: a transport that sends measurements to its URI; the caller supplies it.
package com.google.android.gms.analytics;

import android.net.Uri;

public interface zzt {
    Uri zzb();

    void zze(zzh measurement);
}

// Stand-in for Firebase measurement: the remote measurement service; the caller supplies it.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

public interface zzdz {
    void zzq(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}

// Stand-in for Google Analytics: the measurement manager, whose listeners b hear of each delivery.
package com.google.android.gms.analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class zzr {
    public final List<zzs> b = new CopyOnWriteArrayList<>();
}

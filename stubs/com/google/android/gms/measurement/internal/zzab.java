// Stand-in for Firebase measurement: a conditional user property: its app id zza and its property zzc.
package com.google.android.gms.measurement.internal;

/**
 * Keeps its eleven constructor arguments in final fields; zza takes appId and zzc takes the
 * property.
 */
public final class zzab {
    public final String zza;
    public final String origin;
    public final zzku zzc;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final zzau timedOutEvent;
    public final long triggerTimeout;
    public final zzau triggeredEvent;
    public final long timeToLive;
    public final zzau expiredEvent;

    public zzab(String appId, String origin, zzku property, long creationTimestamp, boolean active, String triggerEventName,
            zzau timedOutEvent, long triggerTimeout, zzau triggeredEvent, long timeToLive, zzau expiredEvent) {
        this.zza = appId;
        this.origin = origin;
        this.zzc = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}

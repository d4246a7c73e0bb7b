// Stand-in for Firebase measurement: a user property, whose value zza() gives.
package com.google.android.gms.measurement.internal;

public final class zzku {
    public final String name;
    public final long timestamp;
    public final String origin;
    private final Object value;

    public zzku(String name, long timestamp, Object value, String origin) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
        this.origin = origin;
    }

    public Object zza() {
        return value;
    }
}

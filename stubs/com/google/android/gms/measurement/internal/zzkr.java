// Stand-in for Firebase measurement: the upload service: its components, app profiles, conditional properties and the runnables waiting for its start.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import measurement.UploadClient;
import measurement.UploadMonitor;
import measurement.UploadQueue;
import measurement.UploadStore;

public final class zzkr extends WorkerService {
    /** The upload settings: b is the measurement service the uploads serve. */
    public static final class Settings {
        public zzft b;
    }

    private final Settings settings = new Settings();
    private final Map<String, zzp> profiles = new HashMap<>();
    /** The conditional properties set, by app id and property name. */
    public final Map<String, zzab> conditionalProperties = new HashMap<>();
    public zzft a;
    public List<Runnable> p;
    public zzfb k;
    public UploadStore c;
    public zzjo i;
    public UploadQueue f;
    public UploadMonitor h;
    public zzkf e;
    public UploadClient d;
    /** Components made with this service (q) and those initialised (r). */
    public int q;
    public int r;
    public volatile boolean m;

    public zzkr(zzft service) {
        this.a = service;
    }

    public void a() {
        zzaz().zzg();
    }

    /** Throws until the service has started. */
    public void b() {
        if (!m) {
            throw new IllegalStateException("Upload service not started");
        }
    }

    public Settings zzg() {
        return settings;
    }

    /** Runs the runnables waiting in p, once the service has started. */
    public void o() {
        zzaz().zzg();
        if (!m || p == null) {
            return;
        }
        List<Runnable> waiting = new ArrayList<>(p);
        p.clear();
        for (Runnable runnable : waiting) {
            runnable.run();
        }
    }

    /** The service has started. */
    public void zzR() {
        o();
    }

    public zzp t(String appId) {
        synchronized (profiles) {
            return profiles.get(appId);
        }
    }

    public void D(zzp profile) {
        synchronized (profiles) {
            profiles.put(profile.zza, profile);
        }
    }

    public void l(zzab property, zzp profile) {
        synchronized (conditionalProperties) {
            conditionalProperties.put(key(property, profile), property);
        }
    }

    public void i(zzab property, zzp profile) {
        synchronized (conditionalProperties) {
            conditionalProperties.remove(key(property, profile));
        }
    }

    private static String key(zzab property, zzp profile) {
        return profile.zza + "/" + property.zzc.name;
    }
}

// Stand-in for Firebase measurement: the measurement service, its components, logs, event builder, property store and callbacks.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;

import callbacks.MeasurementCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public final class zzft extends WorkerService {
    /** The service's settings: zzs is the service, zzh() loads them. */
    public static final class Config {
        public final zzft zzs;
        public boolean loaded;

        Config(zzft service) {
            this.zzs = service;
        }

        public void zzh() {
            loaded = true;
        }
    }

    /** A part of the service that zzw() starts. */
    public static final class Module {
        public boolean started;

        public void zzw() {
            started = true;
        }
    }

    /** Builds events; u() tells whether an app logs in fast debug mode. */
    public static final class EventBuilder {
        private static final Pattern EVENT_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");
        public volatile String debugAppId;

        public boolean u(String appId) {
            return appId != null && appId.equals(debugAppId);
        }

        /** Null for a null name; throws IllegalArgumentException for a name that is not valid. */
        public zzau R(String appId, String name, Bundle params, String origin, long time, boolean checkName, boolean checkParams) {
            if (name == null) {
                return null;
            }
            if (!EVENT_NAME.matcher(name).matches()) {
                throw new IllegalArgumentException("Invalid event name: " + name);
            }
            return new zzau(name, params == null ? new Bundle() : new Bundle(params), origin, time);
        }
    }

    /** Keeps the conditional properties it is given. */
    public static final class PropertyStore {
        public final List<zzab> stored = new ArrayList<>();

        public synchronized void zzE(zzab property) {
            stored.add(property);
        }
    }

    /** Keeps the measurement callbacks it is given. */
    public static final class CallbackRegistry {
        public final List<MeasurementCallback> registered = new ArrayList<>();

        public synchronized void zzU(MeasurementCallback callback) {
            registered.add(callback);
        }
    }

    private final Context context;
    private final EventBuilder events = new EventBuilder();
    private final PropertyStore properties = new PropertyStore();
    private final CallbackRegistry callbacks = new CallbackRegistry();
    public final Config g = new Config(this);
    public final Module l = new Module();
    public final Module h = new Module();
    public zzao v;
    public zzea w;
    public zzec t;
    public zzjm u;
    /** When set, the start-up log gives no debug hints. */
    public String b;
    /** Components made with this service (C) and those initialised (D). */
    public int C;
    public final AtomicInteger D = new AtomicInteger();
    public volatile boolean x;
    volatile Boolean enabled;
    public volatile Bundle startOptions;

    public zzft(Context context) {
        this.context = context;
    }

    public EventBuilder zzv() {
        return events;
    }

    public PropertyStore zzt() {
        return properties;
    }

    public CallbackRegistry zzq() {
        return callbacks;
    }

    public Context zzau() {
        return context;
    }

    /** Measurement is on unless it was turned off. */
    public boolean zzJ() {
        return !Boolean.FALSE.equals(enabled);
    }

    public void zzH(Bundle options) {
        startOptions = options;
    }
}

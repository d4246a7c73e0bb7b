/*
 * Bundles many unrelated deferred actions into one Runnable. Each constructor stores a kind code
 * plus a target and a payload, and run() switches on kind, casts both back and performs the
 * matching action. The actions include handing items to queues, collecting content from a view,
 * showing an overlay, reading media track metadata, destroying a WebView, forwarding a Future's
 * outcome to a callback, and reporting consent failures. Others bring up two measurement services,
 * set a conditional property, send the current screen over a remote connection, and chain Tasks
 * through continuation listeners. All three fields are final and set once, so an instance repeats
 * the same action each time run() is called.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzage;
import com.google.android.gms.internal.ads.zzags;
import com.google.android.gms.internal.ads.zzapg;
import com.google.android.gms.internal.ads.zzaqc;
import com.google.android.gms.internal.ads.zzara;
import com.google.android.gms.internal.ads.zzaxu;
import com.google.android.gms.internal.ads.zzayp;
import com.google.android.gms.internal.ads.zzayz;
import com.google.android.gms.internal.ads.zzbgq;
import com.google.android.gms.internal.ads.zzblb;
import com.google.android.gms.internal.ads.zzblj;
import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.internal.ads.zzciz;
import com.google.android.gms.internal.ads.zzckm;
import com.google.android.gms.internal.ads.zzckn;
import com.google.android.gms.internal.ads.zzflf;
import com.google.android.gms.internal.ads.zzfqa;
import com.google.android.gms.internal.ads.zzfqb;
import com.google.android.gms.internal.ads.zzfwm;
import com.google.android.gms.internal.ads.zzfwq;
import com.google.android.gms.internal.ads.zzfxs;
import com.google.android.gms.internal.ads.zzfxt;
import com.google.android.gms.internal.consent_sdk.zzbe;
import com.google.android.gms.internal.consent_sdk.zzch;
import com.google.android.gms.internal.consent_sdk.zzk;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzdz;
import com.google.android.gms.measurement.internal.zzea;
import com.google.android.gms.measurement.internal.zzec;
import com.google.android.gms.measurement.internal.zzeh;
import com.google.android.gms.measurement.internal.zzfb;
import com.google.android.gms.measurement.internal.zzft;
import com.google.android.gms.measurement.internal.zzgw;
import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zzif;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzjo;
import com.google.android.gms.measurement.internal.zzkf;
import com.google.android.gms.measurement.internal.zzkr;
import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.ump.ConsentInformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import measurement.UploadClient;
import measurement.UploadMonitor;
import measurement.UploadQueue;
import measurement.UploadStore;
import tasks.ContinuationListener;
import util.OverloadMarker;

/**
 * Each constructor sets a distinct kind from 0 to 21. The kind 21 constructor does not store its
 * marker argument; the marker only gives it a signature distinct from the kind 19 constructor.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Branch selector for run() and toString(). Kinds 0 to 20 have their own case in run(), and
     * kind 21 falls to the default branch.
     */
    public final int kind;
    /**
     * The owner is not always the target. Kinds 10, 11, 12 and 17 store their first argument in
     * payload and their second in target, and run() casts the fields to match.
     */
    public final Object payload;
    public final Object target;

    public ActionRunnable(zzage queue, zzags item) {
        this.kind = 0;
        this.target = queue;
        this.payload = item;
    }

    public ActionRunnable(zzaqc owner, zzapg entry) {
        this.kind = 2;
        this.target = owner;
        this.payload = entry;
    }

    public ActionRunnable(zzaqc owner, zzara value) {
        this.kind = 1;
        this.target = owner;
        this.payload = value;
    }

    public ActionRunnable(com.google.android.gms.internal.ads.q0_2 owner, IOException e) {
        this.kind = 3;
        this.target = owner;
        this.payload = e;
    }

    public ActionRunnable(zzaxu owner, Surface surface) {
        this.kind = 5;
        this.target = owner;
        this.payload = surface;
    }

    public ActionRunnable(zzaxu owner, String str) {
        this.kind = 4;
        this.target = owner;
        this.payload = str;
    }

    public ActionRunnable(zzayz fetch, View view) {
        this.kind = 6;
        this.target = fetch;
        this.payload = view;
    }

    public ActionRunnable(zzcaf owner, AdOverlayInfoParcel info) {
        this.kind = 7;
        this.target = owner;
        this.payload = info;
    }

    public ActionRunnable(zzckm owner, MediaPlayer mediaPlayer) {
        this.kind = 8;
        this.target = owner;
        this.payload = mediaPlayer;
    }

    /**
     * owner.d is read here at construction, so run() acts on the object d held at that moment,
     * even if d changes later.
     */
    public ActionRunnable(zzflf owner) {
        this.kind = 9;
        this.target = owner;
        this.payload = owner.d;
    }

    public ActionRunnable(Future future, zzfwm callback) {
        this.kind = 10;
        this.payload = future;
        this.target = callback;
    }

    public ActionRunnable(zzbe source, String str) {
        this.kind = 11;
        this.payload = source;
        this.target = str;
    }

    public ActionRunnable(ConsentInformation.OnConsentInfoUpdateFailureListener listener, zzk error) {
        this.kind = 12;
        this.payload = listener;
        this.target = error;
    }

    public ActionRunnable(zzft service, zzgw config) {
        this.kind = 13;
        this.target = service;
        this.payload = config;
    }

    public ActionRunnable(zzhy owner, Bundle bundle) {
        this.kind = 14;
        this.target = owner;
        this.payload = bundle;
    }

    public ActionRunnable(zzjm owner, zzif screen) {
        this.kind = 15;
        this.target = owner;
        this.payload = screen;
    }

    public ActionRunnable(zzjl owner, ComponentName name) {
        this.kind = 16;
        this.target = owner;
        this.payload = name;
    }

    public ActionRunnable(zzkr service, Runnable runnable) {
        this.kind = 17;
        this.payload = service;
        this.target = runnable;
    }

    public ActionRunnable(zzkr service, zzks config) {
        this.kind = 18;
        this.target = service;
        this.payload = config;
    }

    public ActionRunnable(ContinuationListener listener, Task task) {
        this.kind = 19;
        this.target = listener;
        this.payload = task;
    }

    public ActionRunnable(com.google.android.gms.tasks.f_2 callback, Task task) {
        this.kind = 20;
        this.target = callback;
        this.payload = task;
    }

    public ActionRunnable(ContinuationListener listener, Task task, OverloadMarker marker) {
        this.kind = 21;
        this.target = listener;
        this.payload = task;
    }

    @Override
    public final void run() {
        // Each branch casts target and payload to the types its constructor stored. If kind and
        // the stored types ever disagree, the cast throws ClassCastException here.
        switch (this.kind) {
            case 0:
                // If put is interrupted, the interrupt flag is restored rather than swallowed, so
                // code further up this thread can still see it. The item is then not added.
                try {
                    ((zzage) this.target).b.put((zzags) this.payload);
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 1:
                return;
            case 2:
                zzaqc queueOwner = (zzaqc) this.target;
                zzapg entry = (zzapg) this.payload;
                queueOwner.b.zzh(entry);
                return;
            case 3:
                ((com.google.android.gms.internal.ads.q0_2) this.target).e.zzi((IOException) this.payload);
                return;
            case 4:
                return;
            case 5:
                zzaxu surfaceOwner = (zzaxu) this.target;
                Surface surface = (Surface) this.payload;
                surfaceOwner.b.zzm(surface);
                return;
            case 6:
                zzayz fetchTask = (zzayz) this.target;
                View view = (View) this.payload;
                // This check sits before the try, so a null task throws out of run() instead of
                // being logged by the catch below.
                Objects.requireNonNull(fetchTask);
                try {
                    zzayp content = new zzayp(fetchTask.f, fetchTask.g, fetchTask.h, fetchTask.i, fetchTask.j, fetchTask.k, fetchTask.l, fetchTask.o);
                    Context context = zzt.zzb().zzb();
                    // The tag check needs both a context and a non-empty m. Without either, the
                    // view goes straight to the fetch.
                    if (context != null && !TextUtils.isEmpty(fetchTask.m)) {
                        Resources resources = context.getResources();
                        zzblb<String> tagKeyFlag = zzblj.zzQ;
                        // The tag key is a resource id in the app's own package, found by the name
                        // held in the zzQ flag. A tag equal to m marks a view that is skipped.
                        String tag = (String) view.getTag(resources.getIdentifier(zzbgq.zzc().zzb(tagKeyFlag), "id", context.getPackageName()));
                        // The view was already handled under this tag
                        if (tag != null && tag.equals(fetchTask.m)) {
                            return;
                        }
                    }
                    ViewFetchResult result = fetchTask.a(view, content);
                    // zzm() runs on content before the counts are checked, whatever the outcome
                    // below.
                    content.zzm();
                    // Nothing is handed on when neither count is set. Example: primaryCount 3,
                    // secondaryCount 0 and content.k 0 stops at the next test. secondaryCount 2
                    // reaches d.zzb whatever k and zzd say.
                    if (result.primaryCount == 0 && result.secondaryCount == 0) {
                        return;
                    } else if ((result.secondaryCount == 0 && content.k == 0) || (result.secondaryCount == 0 && fetchTask.d.zzd(content))) {
                        return;
                    } else {
                        fetchTask.d.zzb(content);
                        return;
                    }
                } catch (Exception e) {
                    // Failures from the fetch are both logged and reported through zzt.zzo(), then
                    // swallowed, so run() returns normally.
                    zzciz.zzh("Exception in fetchContentOnUIThread", e);
                    zzt.zzo().zzs(e, "ContentFetchTask.fetchContent");
                    return;
                }
            case 7:
                zzcaf overlayOwner = (zzcaf) this.target;
                AdOverlayInfoParcel adOverlayInfoParcel = (AdOverlayInfoParcel) this.payload;
                zzt.zzj();
                zzm.zza(overlayOwner.a, adOverlayInfoParcel, true);
                return;
            case 8:
                zzckm videoPlayer = (zzckm) this.target;
                MediaPlayer mediaPlayer = (MediaPlayer) this.payload;
                zzblb<Boolean> metadataFlag = zzblj.zzbr;
                // Metadata is gathered only when the zzbr flag is on and both a and the player are
                // non-null. The n listener below is notified in every case, even when no metadata
                // was gathered.
                if (zzbgq.zzc().zzb(metadataFlag).booleanValue() && videoPlayer.a != null && mediaPlayer != null) {
                    MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                    if (trackInfo != null) {
                        Map<String, String> metadata = new HashMap<>();
                        for (MediaPlayer.TrackInfo info : trackInfo) {
                            if (info != null) {
                                int trackType = info.getTrackType();
                                // Only video and audio tracks are read. A later track of the same
                                // type overwrites the earlier track's keys.
                                if (trackType != MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                                    if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                                        MediaFormat format = info.getFormat();
                                        if (format != null) {
                                            if (format.containsKey("mime")) {
                                                metadata.put("audioMime", format.getString("mime"));
                                            }
                                            // The version check is there because the codecs-string
                                            // key was added to MediaFormat in API 30 (R).
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && format.containsKey("codecs-string")) {
                                                metadata.put("audioCodec", format.getString("codecs-string"));
                                            }
                                        }
                                    }
                                } else {
                                    MediaFormat videoFormat = info.getFormat();
                                    if (videoFormat != null) {
                                        if (videoFormat.containsKey("frame-rate")) {
                                            // Frame rate may be stored as a float or as an
                                            // integer. getFloat throws ClassCastException for an
                                            // integer entry, so the catch rereads it with
                                            // getInteger.
                                            try {
                                                metadata.put("frameRate", String.valueOf(videoFormat.getFloat("frame-rate")));
                                            } catch (ClassCastException e) {
                                                metadata.put("frameRate", String.valueOf(videoFormat.getInteger("frame-rate")));
                                            }
                                        }
                                        if (videoFormat.containsKey("bitrate")) {
                                            // The bitrate is also kept on the player in p. With
                                            // several video tracks, the last one that has a
                                            // bitrate decides p.
                                            int bitrate = videoFormat.getInteger("bitrate");
                                            videoPlayer.p = bitrate;
                                            metadata.put("bitRate", String.valueOf(bitrate));
                                        }
                                        if (videoFormat.containsKey("width") && videoFormat.containsKey("height")) {
                                            int width = videoFormat.getInteger("width");
                                            int height = videoFormat.getInteger("height");
                                            // Example: width 1920 and height 1080 give the value
                                            // 1920x1080.
                                            metadata.put("resolution", width + "x" + height);
                                        }
                                        if (videoFormat.containsKey("mime")) {
                                            metadata.put("videoMime", videoFormat.getString("mime"));
                                        }
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && videoFormat.containsKey("codecs-string")) {
                                            metadata.put("videoCodec", videoFormat.getString("codecs-string"));
                                        }
                                    }
                                }
                            }
                        }
                        // No event is sent when none of the tracks yielded a readable key.
                        if (!metadata.isEmpty()) {
                            videoPlayer.a.zzd("onMetadataEvent", metadata);
                        }
                    }
                }
                zzckn playerListener = videoPlayer.n;
                if (playerListener != null) {
                    playerListener.zzf();
                }
                return;
            case 9:
                ((WebView) this.payload).destroy();
                return;
            case 10:
                Future future = (Future) this.payload;
                zzfwm callback = (zzfwm) this.target;
                Throwable failure;
                // A zzfxs future can expose its failure through zzfxt.zza. A non-null result goes
                // to zza without the value ever being read.
                if ((future instanceof zzfxs) && (failure = zzfxt.zza((zzfxs) future)) != null) {
                    callback.zza(failure);
                    return;
                }
                Object value;
                try {
                    // zzfwq.zzp reads the value. An ExecutionException is unwrapped so the
                    // callback gets the real cause, while runtime exceptions and errors are passed
                    // on as they are.
                    value = zzfwq.zzp(future);
                } catch (ExecutionException e) {
                    callback.zza(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.zza(e);
                    return;
                }
                // zzb is called outside the try, so an exception thrown by the success handler
                // leaves run() instead of being sent to zza as a failure.
                callback.zzb(value);
                return;
            case 11:
                zzch.zza((zzbe) this.payload, (String) this.target);
                return;
            case 12:
                ((ConsentInformation.OnConsentInfoUpdateFailureListener) this.payload).onConsentInfoUpdateFailure(((zzk) this.target).zza());
                return;
            case 13:
                zzft service = (zzft) this.target;
                zzgw config = (zzgw) this.payload;
                // Each new component is constructed, started, and then stored on the service
                // before the next one is made. l, h and the newly stored w get their further calls
                // only after all four are assigned.
                service.zzaz().zzg();
                service.g.zzs.zzaw();
                zzao stateComponent = new zzao(service);
                stateComponent.zzv();
                service.v = stateComponent;
                zzea appIdProvider = new zzea(service, config.f);
                appIdProvider.zzb();
                service.w = appIdProvider;
                zzec eventComponent = new zzec(service);
                eventComponent.zzb();
                service.t = eventComponent;
                zzjm serviceConnection = new zzjm(service);
                serviceConnection.zzb();
                service.u = serviceConnection;
                service.l.zzw();
                service.h.zzw();
                service.w.zzc();
                zzeh infoLog = service.zzay().zzi();
                service.g.zzh();
                infoLog.zzb("App measurement initialized, version", 60000L);
                service.zzay().zzi().zza("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                // appId is read only after w.zzc() has run. It is used solely for the debug hint
                // below.
                String appId = appIdProvider.zzl();
                // A debug-logging hint is printed only when b is empty. Which of the two hints
                // appears depends on whether zzv().u accepts appId.
                if (TextUtils.isEmpty(service.b)) {
                    if (service.zzv().u(appId)) {
                        service.zzay().zzi().zza("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        zzeh debugLog = service.zzay().zzi();
                        debugLog.zza("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appId)));
                    }
                }
                service.zzay().zzc().zza("Debug-level message logging enabled");
                // When C and D.get() differ, a warning is logged, but start-up still continues, x
                // is still set and zzH still runs.
                if (service.C != service.D.get()) {
                    service.zzay().zzd().zzc("Not all components initialized", service.C, service.D.get());
                }
                // x becomes true only after every component above has been assigned, just before
                // zzH receives config.g.
                service.x = true;
                service.zzH(config.g);
                return;
            case 14:
                zzhy propertyOwner = (zzhy) this.target;
                Bundle bundle = (Bundle) this.payload;
                propertyOwner.zzg();
                propertyOwner.zza();
                // A missing bundle, name, origin or value throws from Preconditions instead of
                // being dropped. An empty name or origin counts as missing.
                Preconditions.checkNotNull(bundle);
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                Preconditions.checkNotEmpty(name);
                Preconditions.checkNotEmpty(origin);
                Preconditions.checkNotNull(bundle.get("value"));
                // When measurement is disabled, the request is logged and discarded, and nothing
                // is stored.
                if (!propertyOwner.zzs.zzJ()) {
                    propertyOwner.zzs.zzay().zzj().zza("Conditional property not set since app measurement is disabled");
                    return;
                }
                // Bundle.getLong gives 0 for an absent key, so a bundle without
                // triggered_timestamp yields 0 here. The same holds for creation_timestamp,
                // trigger_timeout and time_to_live below.
                zzku property = new zzku(name, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
                zzau triggeredEvent;
                zzau timedOutEvent;
                zzau expiredEvent;
                // If building any of the three events throws IllegalArgumentException, the whole
                // property is dropped without a log entry.
                try {
                    triggeredEvent = propertyOwner.zzs.zzv().R(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true, true);
                    timedOutEvent = propertyOwner.zzs.zzv().R(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true, true);
                    expiredEvent = propertyOwner.zzs.zzv().R(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true, true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                zzab conditionalProperty = new zzab(bundle.getString("app_id"), origin, property, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                propertyOwner.zzs.zzt().zzE(conditionalProperty);
                return;
            case 15:
                zzjm connection = (zzjm) this.target;
                zzdz remoteService = connection.c;
                // Without c, the screen is only logged and dropped; it is not kept for later.
                if (remoteService == null) {
                    connection.zzs.zzay().zzd().zza("Failed to send current screen to service");
                    return;
                }
                try {
                    zzif screen = (zzif) this.payload;
                    // A null screen is still sent, as 0 and two nulls along with the app's package
                    // name.
                    if (screen == null) {
                        remoteService.zzq(0L, null, null, connection.zzs.zzau().getPackageName());
                    } else {
                        remoteService.zzq(screen.zzc, screen.zza, screen.zzb, connection.zzs.zzau().getPackageName());
                    }
                    // f() runs only after a successful send. A RemoteException skips it.
                    connection.f();
                    return;
                } catch (RemoteException e) {
                    connection.zzs.zzay().zzd().zzb("Failed to send current screen to the service", e);
                    return;
                }
            case 16:
                zzjm.i(((zzjl) this.target).c, (ComponentName) this.payload);
                return;
            case 17:
                // In this kind the service is the payload and the runnable is the target, the
                // reverse of the kind 18 constructor.
                zzkr pendingOwner = (zzkr) this.payload;
                pendingOwner.a();
                pendingOwner.zzaz().zzg();
                // p is created on first use. Each run appends its runnable, so running the same
                // instance twice queues it twice, and o() follows every add.
                if (pendingOwner.p == null) {
                    pendingOwner.p = new ArrayList<>();
                }
                pendingOwner.p.add((Runnable) this.target);
                pendingOwner.o();
                return;
            case 18:
                zzkr uploadService = (zzkr) this.target;
                zzks uploadConfig = (zzks) this.payload;
                // This follows the same pattern as kind 13: each store or helper is constructed,
                // has zzX() called on it, and is then stored. k and d are assigned without that
                // call.
                uploadService.zzaz().zzg();
                uploadService.k = new zzfb(uploadService);
                UploadStore uploadStore = new UploadStore(uploadService);
                uploadStore.zzX();
                uploadService.c = uploadStore;
                // checkNotNull throws if a is still null at this point, which stops the rest of
                // the set-up.
                uploadService.zzg().b = Preconditions.checkNotNull(uploadService.a);
                zzjo scheduleComponent = new zzjo(uploadService);
                scheduleComponent.zzX();
                uploadService.i = scheduleComponent;
                UploadQueue uploadQueue = new UploadQueue(uploadService);
                uploadQueue.zzX();
                uploadService.f = uploadQueue;
                UploadMonitor uploadMonitor = new UploadMonitor(uploadService);
                uploadMonitor.zzX();
                uploadService.h = uploadMonitor;
                zzkf uploadHelper = new zzkf(uploadService);
                uploadHelper.zzX();
                uploadService.e = uploadHelper;
                uploadService.d = new UploadClient(uploadService);
                // A mismatch of q and r is only logged. m is still set and zzR still runs.
                if (uploadService.q != uploadService.r) {
                    uploadService.zzay().zzd().zzc("Not all upload components initialized", uploadService.q, uploadService.r);
                }
                uploadService.m = true;
                uploadService.zzR();
                return;
            case 19:
                ContinuationListener continuationListener = (ContinuationListener) this.target;
                Task task;
                try {
                    // The Continuation receives the input task itself rather than its result, so a
                    // failed input reaches it as a task it can inspect.
                    task = (Task) ((Continuation) continuationListener.continuation).then((Task) this.payload);
                } catch (RuntimeExecutionException e) {
                    // When the cause is an Exception, it is unwrapped so the completion carries
                    // the original error. Otherwise the wrapper itself is set.
                    if (e.getCause() instanceof Exception) {
                        continuationListener.completion.setException((Exception) e.getCause());
                        return;
                    } else {
                        continuationListener.completion.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    continuationListener.completion.setException(e);
                    return;
                }
                // A null task from the continuation is turned into a NullPointerException and
                // passed to onFailure.
                if (task == null) {
                    continuationListener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The listener is registered for success, failure and cancellation of the returned
                // task, so each outcome reaches it on TaskExecutors.a.
                task.addOnSuccessListener(TaskExecutors.a, continuationListener);
                task.addOnFailureListener(TaskExecutors.a, continuationListener);
                task.addOnCanceledListener(TaskExecutors.a, continuationListener);
                return;
            case 20:
                com.google.android.gms.tasks.f_2 failureCallback = (com.google.android.gms.tasks.f_2) this.target;
                synchronized (failureCallback.b) {
                    OnFailureListener onFailureListener = failureCallback.c;
                    if (onFailureListener != null) {
                        // checkNotNull throws if the task has no exception, so this kind expects a
                        // failed task. The listener c is read and called while b's lock is held.
                        onFailureListener.onFailure(Preconditions.checkNotNull(((Task) this.payload).getException()));
                    }
                }
                return;
            default:
                ContinuationListener successListener = (ContinuationListener) this.target;
                Task nextTask;
                try {
                    // Unlike kind 19, the SuccessContinuation gets the input's result. getResult
                    // throws for a failed or cancelled input, and the catches below turn that into
                    // onFailure or a cancelled completion.
                    nextTask = (Task) ((SuccessContinuation) successListener.continuation).then(((Task) this.payload).getResult());
                } catch (RuntimeExecutionException e) {
                    // The cause is passed on when it is an Exception, so onFailure sees the
                    // original failure rather than the wrapper.
                    if (e.getCause() instanceof Exception) {
                        successListener.onFailure((Exception) e.getCause());
                        return;
                    } else {
                        successListener.onFailure(e);
                        return;
                    }
                } catch (CancellationException e) {
                    // A cancelled input task cancels the completion.
                    successListener.completion.setCanceled();
                    return;
                } catch (Exception e) {
                    successListener.onFailure(e);
                    return;
                }
                if (nextTask == null) {
                    successListener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The forwarding here matches kind 19: the returned task's success, failure and
                // cancellation all go to successListener on TaskExecutors.a.
                nextTask.addOnSuccessListener(TaskExecutors.a, successListener);
                nextTask.addOnFailureListener(TaskExecutors.a, successListener);
                nextTask.addOnCanceledListener(TaskExecutors.a, successListener);
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 10 has a custom description, which the helper builds from the callback target.
        // Every other kind uses Object's default toString.
        switch (this.kind) {
            case 10:
                zzfqa toStringHelper = zzfqb.zza(this);
                toStringHelper.zza((zzfwm) this.target);
                return toStringHelper.toString();
            default:
                return super.toString();
        }
    }
}

/*
 * Packs one deferred action into a Runnable. Each of the nineteen constructors fixes kind to a
 * value from 0 to 18 and stores its two arguments in owner and payload. run() switches on kind,
 * casts both fields back to that constructor's types and carries out the matching step. The steps
 * include delivering a measurement to its transports, handling a sign-in response, forwarding
 * consent results, running a delayed task, building or passing on conditional properties, and
 * running continuations and callables to pass their outcome on. All three fields are final, so an
 * instance holds nothing beyond what its constructor set, and the same instance may be run more
 * than once.
 */
package measurement;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.analytics.zzh;
import com.google.android.gms.analytics.zzr;
import com.google.android.gms.analytics.zzs;
import com.google.android.gms.analytics.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.zzapg;
import com.google.android.gms.internal.ads.zzaqc;
import com.google.android.gms.internal.ads.zzara;
import com.google.android.gms.internal.ads.zzaxu;
import com.google.android.gms.internal.consent_sdk.zzk;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzgl;
import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zzkr;
import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.signin.zae;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.e_2;
import com.google.android.gms.tasks.g_2;
import com.google.android.gms.tasks.i_2;
import com.google.android.ump.ConsentInformation;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import callbacks.MeasurementCallback;

import consent.ConsentSuccessRunnable;

import continuations.ContinuationTask;

import scheduling.DelayedTask;
import scheduling.SchedulerProvider;

/**
 * カスタムRunnableクラス
 * ※kindの値によって実行する処理を切り替える
 */
public final class DeferredActionRunnable implements Runnable
{
  /**
   * Selects the branch in run(). Only the constructors set it, so it is always one of 0 to 18, and
   * the switch's default branch serves kind 18.
   */
  public final int kind;
  /**
   * Holds the first constructor argument for most kinds. For kinds 6, 7, 8 and 18 the roles swap
   * and owner holds the second argument: the url, the success listener, the error or the callable.
   */
  public final Object owner;
  /**
   * Holds the second constructor argument, except for kinds 6, 7, 8 and 18, where it holds the
   * first. run() casts it without checks, so its type is fixed by whichever constructor built the
   * instance.
   */
  public final Object payload;

  /**
   * Kind 0 pairs a zzr, whose collection b run() walks, with the zzh measurement that run() hands
   * to every distinct transport URI.
   */
  public DeferredActionRunnable(zzr manager, zzh measurement)
  {
    this.kind = 0;
    this.owner = manager;
    this.payload = measurement;
  }

  public DeferredActionRunnable(zact coordinator, zak response)
  {
    this.kind = 1;
    this.owner = coordinator;
    this.payload = response;
  }

  public DeferredActionRunnable(zzaqc client, zzara request)
  {
    this.kind = 3;
    this.owner = client;
    this.payload = request;
  }

  public DeferredActionRunnable(zzaqc client, String message)
  {
    this.kind = 2;
    this.owner = client;
    this.payload = message;
  }

  public DeferredActionRunnable(q0_2 queue, o0_2 pending)
  {
    this.kind = 4;
    this.owner = queue;
    this.payload = pending;
  }

  public DeferredActionRunnable(zzaxu source, zzapg item)
  {
    this.kind = 5;
    this.owner = source;
    this.payload = item;
  }

  /**
   * Kind 6 stores the WebView in payload and the url in owner, the reverse of the parameter order.
   */
  public DeferredActionRunnable(WebView view, String url)
  {
    this.kind = 6;
    this.payload = view;
    this.owner = url;
  }

  /**
   * Kind 7 also swaps roles: the consent client goes into payload and the success listener into
   * owner.
   */
  public DeferredActionRunnable(com.google.android.gms.internal.consent_sdk.c_2 consentClient, ConsentInformation.OnConsentInfoUpdateSuccessListener listener)
  {
    this.kind = 7;
    this.payload = consentClient;
    this.owner = listener;
  }

  /**
   * Kind 8 puts the failure listener in payload and the error in owner.
   */
  public DeferredActionRunnable(ConsentInformation.OnConsentInfoUpdateFailureListener listener, zzk error)
  {
    this.kind = 8;
    this.payload = listener;
    this.owner = error;
  }

  /**
   * Kind 9 keeps the task in owner and the provider in payload. run() clears the task's
   * scheduledTime, so this instance executes the task at most once unless scheduledTime is set
   * again.
   */
  public DeferredActionRunnable(DelayedTask task, SchedulerProvider provider)
  {
    this.kind = 9;
    this.owner = task;
    this.payload = provider;
  }

  /**
   * Gets kind 14 even though it sits between the constructors for kinds 9 and 10; kind numbers
   * match the switch cases, not the constructor order.
   */
  public DeferredActionRunnable(AppMeasurementDynamiteService service, MeasurementCallback callback)
  {
    this.kind = 14;
    this.owner = service;
    this.payload = callback;
  }

  /**
   * Shares its owner type with the zzp overload below, which becomes kind 11; only the payload
   * type picks between them.
   */
  public DeferredActionRunnable(zzgl service, zzab conditional)
  {
    this.kind = 10;
    this.owner = service;
    this.payload = conditional;
  }

  public DeferredActionRunnable(zzgl service, zzp profile)
  {
    this.kind = 11;
    this.owner = service;
    this.payload = profile;
  }

  public DeferredActionRunnable(zzhy host, Bundle bundle)
  {
    this.kind = 12;
    this.owner = host;
    this.payload = bundle;
  }

  public DeferredActionRunnable(zzhy host, Boolean value)
  {
    this.kind = 13;
    this.owner = host;
    this.payload = value;
  }

  public DeferredActionRunnable(e_2 notifier, Task task)
  {
    this.kind = 16;
    this.owner = notifier;
    this.payload = task;
  }

  public DeferredActionRunnable(g_2 notifier, Task task)
  {
    this.kind = 17;
    this.owner = notifier;
    this.payload = task;
  }

  /**
   * Kind 18 puts the callable in owner and the completion in payload; run() reaches it through the
   * default branch.
   */
  public DeferredActionRunnable(i_2 completion, Callable callable)
  {
    this.kind = 18;
    this.payload = completion;
    this.owner = callable;
  }

  public DeferredActionRunnable(ContinuationTask continuationTask, Task task)
  {
    this.kind = 15;
    this.owner = continuationTask;
    this.payload = task;
  }

  /**
   * Performs only the action chosen at construction. Every case ends in return or break, so no
   * branch falls through into another.
   */
  @Override
  public final void run()
  {
    switch (this.kind) {
      case 0:
        zzh measurement = (zzh) this.payload;
        measurement.a.zze(measurement);
        for (zzs listener : ((zzr) this.owner).b) {
          listener.zza();
        }
        // measurement.a.zze(measurement) and every listener in owner.b have already run by this
        // point. These checks still throw before any transport receives the measurement: on the
        // main thread, or when measurement.zzm() is false.
        Preconditions.checkNotMainThread("deliver should be called from worker thread");
        Preconditions.checkArgument(measurement.zzm(), "Measurement must be submitted");
        List<zzt> transports = measurement.zzf();
        if (!transports.isEmpty()) {
          // 同じURIへの送信は一度だけ行う
          HashSet<Uri> delivered = new HashSet<>();
          // Keeps the first transport per URI. For transports A and B on one URI and C on another,
          // A and C receive zze(measurement) and B is skipped; the order follows the list from
          // zzf().
          for (zzt transport : transports) {
            Uri uri = transport.zzb();
            if (!delivered.contains(uri)) {
              delivered.add(uri);
              transport.zze(measurement);
            }
          }
        }
        return;
      case 1:
        zact coordinator = (zact) this.owner;
        zak response = (zak) this.payload;
        Api.AbstractClientBuilder<? extends zae, SignInOptions> clientBuilder = zact.h;
        ConnectionResult connectionResult = response.zaa();
        if (connectionResult.isSuccess()) {
          // A successful result still needs response.zab() to be present; checkNotNull throws
          // NullPointerException otherwise, before any disconnect.
          zav accountResponse = Preconditions.checkNotNull(response.zab());
          ConnectionResult accountResult = accountResponse.zaa();
          if (!accountResult.isSuccess()) {
            // Log.wtf records the failure with a fresh Exception for its stack trace. The account
            // result, not the successful sign-in result, then goes to coordinator.g.zae.
            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(accountResult)), new Exception());
            coordinator.g.zae(accountResult);
            // Each of the three outcomes ends with exactly one coordinator.f.disconnect(); this
            // early return keeps the shared call at the end from running a second time.
            coordinator.f.disconnect();
            return;
          }
          coordinator.g.zaf(accountResponse.zab(), coordinator.d);
        } else {
          coordinator.g.zae(connectionResult);
        }
        coordinator.f.disconnect();
        return;
      case 2:
        break;
      case 3:
        zzara request = (zzara) this.payload;
        request.zza();
        return;
      case 4:
        o0_2 pending = (o0_2) this.payload;
        // Clears pending.d when it is set; the null check only skips a redundant write.
        if (pending.d != null) {
          pending.d = null;
        }
        q0_2 queue = (q0_2) this.owner;
        // The size is read once before the loop. Each value in queue.n is then visited by index
        // from 0 to n-1 and zzi() is called on it.
        int n = queue.n.size();
        for (int i = 0; i < n; i++) {
          queue.n.valueAt(i).zzi();
        }
        return;
      case 5:
        zzaxu source = (zzaxu) this.owner;
        zzapg item = (zzapg) this.payload;
        source.b.zzn(item);
        return;
      case 6:
        String url = (String) this.owner;
        ((WebView) this.payload).loadUrl(url);
        return;
      case 7:
        com.google.android.gms.internal.consent_sdk.c_2 consentClient = (com.google.android.gms.internal.consent_sdk.c_2) this.payload;
        ConsentInformation.OnConsentInfoUpdateSuccessListener successListener = (ConsentInformation.OnConsentInfoUpdateSuccessListener) this.owner;
        // The success listener is not called here. It is wrapped and posted to the handler held in
        // consentClient.b, so it runs later on that handler's thread.
        Handler handler = consentClient.b;

        handler.post(new ConsentSuccessRunnable(successListener));
        return;
      case 8:
        ConsentInformation.OnConsentInfoUpdateFailureListener failureListener = (ConsentInformation.OnConsentInfoUpdateFailureListener) this.payload;
        zzk consentError = (zzk) this.owner;
        // Unlike the success listener, the failure listener is called directly on the thread
        // running this runnable, with the value from consentError.zza().
        failureListener.onConsentInfoUpdateFailure(consentError.zza());
        return;
      case 9:
        SchedulerProvider provider = (SchedulerProvider) this.payload;
        provider.zzaw();
        // When zzaa.zza() is true, this same instance is passed to provider.zzaz().zzp() and the
        // delayed task is left untouched on this pass.
        if (zzaa.zza()) {
          provider.zzaz().zzp(this);
        } else {
          // 実行予定が残っていた場合のみ実行する
          DelayedTask delayedTask = (DelayedTask) this.owner;
          // The field is read and cleared before execute(). With scheduledTime 1500 the task runs
          // and the field becomes 0, so a second run of this instance finds 0 and skips execute().
          boolean wasScheduled = delayedTask.scheduledTime != 0;
          delayedTask.scheduledTime = 0L;
          if (wasScheduled) {
            delayedTask.execute();
          }
        }
        return;
      case 10:
        zzgl service = (zzgl) this.owner;
        service.a.a();
        zzab conditional = (zzab) this.payload;
        Object value = conditional.zzc.zza();
        // The value from conditional.zzc.zza() picks the manager call: null leads to manager.i,
        // anything else to manager.l. Both paths need an app id and a profile found by manager.t.
        if (value == null) {
          zzkr manager = service.a;
          // A null conditional.zza throws NullPointerException here. A null profile from manager.t
          // makes the branch do nothing.
          String appId = Preconditions.checkNotNull(conditional.zza);
          zzp profile = manager.t(appId);
          if (profile != null) {
            manager.i(conditional, profile);
          }
        } else {
          zzkr manager = service.a;
          String appId = Preconditions.checkNotNull(conditional.zza);
          zzp profile = manager.t(appId);
          if (profile != null) {
            manager.l(conditional, profile);
          }
        }
        return;
      case 11:
        zzgl appService = (zzgl) this.owner;
        appService.a.a();
        zzkr appManager = appService.a;
        zzp appProfile = (zzp) this.payload;
        // These calls run before the app id check. They still happen when checkNotEmpty then
        // throws IllegalArgumentException for a null or empty zza, and in that case appManager.D
        // is never reached.
        appManager.zzaz().zzg();
        appManager.b();
        String profileAppId = appProfile.zza;
        Preconditions.checkNotEmpty(profileAppId);
        appManager.D(appProfile);
        return;
      case 12:
        zzhy propertyHost = (zzhy) this.owner;
        Bundle bundle = (Bundle) this.payload;
        propertyHost.zzg();
        propertyHost.zza();
        Preconditions.checkNotNull(bundle);
        // A missing or empty name throws IllegalArgumentException before the enabled check, so a
        // bad bundle fails even when nothing would be built.
        String name = Preconditions.checkNotEmpty(bundle.getString("name"));
        // When zzs.zzJ() is false, the message goes through the same zzay().zzj().zza() chain that
        // AnalyticsLogHelper uses, and no property is built.
        if (!propertyHost.zzs.zzJ()) {
          propertyHost.zzs.zzay().zzj().zza("Conditional property not cleared since app measurement is disabled");
        } else {
          // The property carries only the name; its other three arguments are fixed at 0L, null
          // and an empty string.
          zzku property = new zzku(name, 0L, null, "");
          zzau expiredEvent;
          // If R throws IllegalArgumentException for the expired-event data, run() returns
          // silently and no conditional property is built or passed to zzE.
          try {
            expiredEvent = propertyHost.zzs.zzv().R(bundle.getString("app_id"),
                bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "",
                bundle.getLong("creation_timestamp"), true, true);
          } catch (IllegalArgumentException e) {
            return;
          }
          // Keys absent from the bundle read as 0 from getLong, false from getBoolean and null
          // from getString. For example, a bundle without trigger_timeout gives a timeout of 0.
          zzab conditionalProperty = new zzab(
              bundle.getString("app_id"),
              "",
              property,
              bundle.getLong("creation_timestamp"),
              bundle.getBoolean("active"),
              bundle.getString("trigger_event_name"),
              null,
              bundle.getLong("trigger_timeout"),
              null,
              bundle.getLong("time_to_live"),
              expiredEvent);
          propertyHost.zzs.zzt().zzE(conditionalProperty);
        }
        return;
      case 13:
        zzhy stateHost = (zzhy) this.owner;
        Boolean bool = (Boolean) this.payload;
        // The Boolean, which may be null, goes to h unchanged, with true as the second argument.
        stateHost.h(bool, true);
        return;
      case 14:
        AppMeasurementDynamiteService dynamiteService = (AppMeasurementDynamiteService) this.owner;
        MeasurementCallback callback = (MeasurementCallback) this.payload;
        dynamiteService.a.zzq().zzU(callback);
        return;
      case 15:
        ContinuationTask continuationTask = (ContinuationTask) this.owner;
        Task sourceTask = (Task) this.payload;
        // A cancelled source task never reaches the continuation: completion.c() is called and
        // then() is skipped.
        if (sourceTask.isCanceled()) {
          continuationTask.completion.c();
          return;
        }
        Object continuationResult;
        try {
          continuationResult = ((Continuation) continuationTask.continuation).then(sourceTask);
        } catch (RuntimeExecutionException runtimeExecutionException) {
          // A RuntimeExecutionException from then() is unwrapped, so the completion receives the
          // underlying Exception. If the cause is null or is not an Exception, the wrapper itself
          // is passed.
          if (runtimeExecutionException.getCause() instanceof Exception) {
            continuationTask.completion.a((Exception) runtimeExecutionException.getCause());
          } else {
            continuationTask.completion.a(runtimeExecutionException);
          }
          return;
        } catch (Exception exception) {
          // Any other Exception goes to completion.a unchanged. Errors thrown by then() are not
          // caught and propagate out of run().
          continuationTask.completion.a(exception);
          return;
        }
        // Reached only when then() returns normally; its result goes to completion.b, even when it
        // is null.
        continuationTask.completion.b(continuationResult);
        return;
      case 16:
        e_2 completeNotifier = (e_2) this.owner;
        // The null check on c and the listener call both happen while the lock on
        // completeNotifier.b is held. When c is null, nothing is called.
        synchronized (completeNotifier.b) {
          if (completeNotifier.c == null) {
            return;
          } else {
            OnCompleteListener onComplete = completeNotifier.c;
            Task task = (Task) this.payload;
            onComplete.onComplete(task);
            return;
          }
        }
      case 17:
        g_2 successNotifier = (g_2) this.owner;
        synchronized (successNotifier.b) {
          OnSuccessListener onSuccessListener = successNotifier.c;
          if (onSuccessListener != null) {
            // getResult() is called only when a listener is set, and, as in the complete case,
            // while the lock on successNotifier.b is held.
            onSuccessListener.onSuccess(((Task) this.payload).getResult());
          }
          return;
        }
      default: //18
        i_2 completionSource = (i_2) this.payload;
        try {
          // Each outcome of call() is passed on once. A value goes to b and an Exception goes to a
          // unchanged. Any other Throwable is wrapped in a RuntimeException, so a always receives
          // an Exception.
          completionSource.b(((Callable) this.owner).call());
        } catch (Exception e) {
          completionSource.a(e);
        } catch (Throwable th) {
          completionSource.a(new RuntimeException(th));
        }
        return;
    }
  }
}

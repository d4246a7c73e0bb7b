// Stand-in for Google Play services' tasks API: the Task that its owner completes with b(value), a(failure) or c() (cancel).
package com.google.android.gms.tasks;

import app.ads.ActionRunnable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import measurement.DeferredActionRunnable;

public final class i_2<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> whenComplete = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    public void b(TResult value) {
        complete(value, null, false);
    }

    public void a(Exception failure) {
        complete(null, failure, false);
    }

    public void c() {
        complete(null, null, true);
    }

    /** A task completes once: later outcomes are ignored. */
    private void complete(TResult value, Exception failure, boolean cancel) {
        List<Runnable> notifications;
        synchronized (lock) {
            // Returning quietly here differs from Play services: there,
            // TaskCompletionSource.setResult or setException on a task that is already complete
            // throws IllegalStateException, and only the trySetResult and trySetException methods
            // report a repeat without throwing.
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
            notifications = new ArrayList<>(whenComplete);
            whenComplete.clear();
        }
        for (Runnable notification : notifications) {
            notification.run();
        }
    }

    private Task<TResult> whenComplete(Runnable notification) {
        synchronized (lock) {
            if (!complete) {
                whenComplete.add(notification);
                return this;
            }
        }
        notification.run();
        return this;
    }

    private boolean succeeded() {
        synchronized (lock) {
            return !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        e_2 notifier = new e_2(listener);
        return whenComplete(() -> executor.execute(new DeferredActionRunnable(notifier, this)));
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        g_2 notifier = new g_2(listener);
        return whenComplete(() -> {
            if (succeeded()) {
                executor.execute(new DeferredActionRunnable(notifier, this));
            }
        });
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        f_2 notifier = new f_2(listener);
        return whenComplete(() -> {
            if (getException() != null) {
                executor.execute(new ActionRunnable(notifier, this));
            }
        });
    }

    @Override
    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return whenComplete(() -> {
            if (isCanceled()) {
                executor.execute(listener::onCanceled);
            }
        });
    }
}

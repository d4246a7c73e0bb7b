/*
 * Implements four task listener interfaces in one object. onComplete picks an ActionRunnable
 * constructor by kind and hands the result to the executor. The success, failure and cancel
 * callbacks forward straight into completion, so whatever task this object is registered on
 * decides how completion ends: a result, an exception or a cancel.
 */
package tasks;

import app.ads.ActionRunnable;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

import util.OverloadMarker;

/**
 * Runs a continuation that returns a task once its source task completes, and completes
 * completion with the outcome of that returned task. kind 0: continuation is a Continuation
 * (continueWithTask); kind 1: a SuccessContinuation run on the source's result (onSuccessTask).
 */
public final class ContinuationListener implements OnCompleteListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Executor executor;
    public final Object continuation;
    public final TaskCompletionSource completion;
    /**
     * Only 0 selects the two-argument ActionRunnable; every other value, not just 1, takes the
     * OverloadMarker overload.
     */
    public final int kind;

    public ContinuationListener(Executor executor, Object continuation, TaskCompletionSource completion, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // The marker instance carries no data; it only makes the compiler pick the other
        // constructor.
        executor.execute(kind == 0 ? new ActionRunnable(this, task) : new ActionRunnable(this, task, new OverloadMarker()));
    }

    @Override
    public void onSuccess(Object result) {
        completion.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        completion.setException(e);
    }

    @Override
    public void onCanceled() {
        completion.setCanceled();
    }
}

/*
 * An OnCompleteListener that holds an executor, a continuation and the i_2 to complete. When the
 * source task completes, it wraps itself and the finished task in a DeferredActionRunnable and
 * hands that to the executor.
 */
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.i_2;

import java.util.concurrent.Executor;

import measurement.DeferredActionRunnable;

/**
 * Runs a Continuation on its executor once the source task completes and completes completion
 * with the continuation's value (continueWith).
 */
public final class ContinuationTask implements OnCompleteListener {
    public final Executor executor;
    public final Continuation continuation;
    public final i_2 completion;

    public ContinuationTask(Executor executor, Continuation continuation, i_2 completion) {
        this.executor = executor;
        this.continuation = continuation;
        this.completion = completion;
    }

    @Override
    public void onComplete(Task task) {
        // The executor, not the thread that completed the task, decides where the runnable runs,
        // unless that executor runs work inline.
        executor.execute(new DeferredActionRunnable(this, task));
    }
}

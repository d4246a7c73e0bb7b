// Stand-in for Google Play services' tasks API: a result that completes once, with listeners run on executors.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * The public Task also has isComplete, isSuccessful, continueWith and other members that this stub
 * leaves out.
 */
public abstract class Task<TResult> {
    public abstract boolean isCanceled();

    /** Throws CancellationException when cancelled, RuntimeExecutionException around a failure. */
    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);
}

// Stand-in for Google Play services' tasks API: completes the Task it holds.
package com.google.android.gms.tasks;

public final class TaskCompletionSource<TResult> {
    private final i_2<TResult> task = new i_2<>();

    public Task<TResult> getTask() {
        return task;
    }

    /**
     * A second completion is ignored here, while Play services' setResult throws
     * IllegalStateException.
     */
    public void setResult(TResult result) {
        task.b(result);
    }

    public void setException(Exception e) {
        task.a(e);
    }

    public void setCanceled() {
        task.c();
    }
}

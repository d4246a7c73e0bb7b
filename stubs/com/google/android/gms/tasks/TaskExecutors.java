// Stand-in for Google Play services' tasks API: the executors that listeners run on.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Runs each runnable at once on the calling thread. */
    public static final Executor a = Runnable::run;

    private TaskExecutors() {
    }
}

/*
 * Posts one shared Runnable, a DeferredActionRunnable built from this task and its provider, to a
 * Handler on the main looper; subclasses supply execute(). schedule records the time and posts.
 * cancel zeroes the time and removes every pending post of that Runnable. Calling schedule twice
 * posts twice, because nothing removes the earlier post.
 */
package scheduling;

import android.os.Handler;
import android.os.Looper;

import measurement.DeferredActionRunnable;

/** Work that runs once on the main looper after a delay, unless it is cancelled first. */
public abstract class DelayedTask {
    public final SchedulerProvider provider;
    private final Runnable runnable;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** When the task was scheduled; 0 when nothing is scheduled. */
    public volatile long scheduledTime;

    public DelayedTask(SchedulerProvider provider) {
        this.provider = provider;
        this.runnable = new DeferredActionRunnable(this, provider);
    }

    public abstract void execute();

    public final void schedule(long delayMillis) {
        // This is wall-clock time, while postDelayed counts uptime, so scheduledTime is when the
        // task was scheduled, not when it will run.
        scheduledTime = System.currentTimeMillis();
        handler.postDelayed(runnable, delayMillis);
    }

    public final void cancel() {
        scheduledTime = 0L;
        handler.removeCallbacks(runnable);
    }
}

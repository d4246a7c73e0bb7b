/*
 * Tests the continuation, listener and callable-runner classes against Play services task types
 * under Robolectric, checking what each passes on for a value, a failure and a cancel. Every
 * listener and continuation gets the one `executor`. That executor runs each runnable at once on
 * the calling thread, so a test never waits, and it records each runnable in `posted` so a test
 * can count dispatches. Sources are finished by calling `b`, `a` or `c` on `i_2` instances,
 * sometimes before a listener is attached and sometimes after, so both orders are covered.
 */
package tasks;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.*;
import continuations.ContinuationTask;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import measurement.DeferredActionRunnable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in every
     * test and counts only that test's dispatches.
     */
    private final List<Runnable> posted = new ArrayList<>();
    /** Runs what it is given at once, noting each runnable so a test can see it went through the executor. */
    private final Executor executor = runnable -> { posted.add(runnable); runnable.run(); };

    /**
     * Calls `b(value)` before any listener is attached, so the tests also cover adding a listener
     * to a source that has already finished.
     */
    private static <T> i_2<T> done(T value) {
        i_2<T> task = new i_2<>();
        task.b(value);
        return task;
    }

    @Test
    public void continueWithGivesTheValueFailureOrCancel() {
        i_2<Integer> source = new i_2<>();
        i_2<Object> completion = new i_2<>();
        source.addOnCompleteListener(executor, new ContinuationTask(executor, (Continuation<Integer, Object>) task -> task.getResult() * 2, completion));
        // `getResult()` in the continuation sees 21 here, so the continuation returns 21 * 2 = 42,
        // and the inline executor has put it into `completion` before the next assertion.
        source.b(21);
        assertEquals(42, completion.getResult());
        // Expects exactly two trips through `executor`: one for the complete listener dispatched
        // by `source`, and one for the continuation run by `ContinuationTask`. An extra inline
        // call, or a dispatch that bypasses the executor, changes this count.
        assertEquals(2, posted.size());

        i_2<Object> failed = new i_2<>();
        Exception cause = new Exception("bad");
        // The continuation throws a `RuntimeExecutionException` wrapping `cause`, and the test
        // expects `failed` to hold `cause` itself, the same instance, not the wrapper.
        done(1).addOnCompleteListener(executor, new ContinuationTask(executor, task -> { throw new RuntimeExecutionException(cause); }, failed));
        assertSame(cause, failed.getException());

        i_2<Object> canceled = new i_2<>();
        i_2<Integer> canceledSource = new i_2<>();
        canceledSource.c();
        // The continuation fails the test if it ever runs, so this also proves that a canceled
        // source skips the continuation and cancels `canceled` instead.
        canceledSource.addOnCompleteListener(executor, new ContinuationTask(executor, task -> { throw new AssertionError("called"); }, canceled));
        assertTrue(canceled.isCanceled());
    }

    @Test
    public void continueWithTaskGivesTheReturnedTasksOutcome() {
        TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
        i_2<Object> inner = new i_2<>();
        i_2<Integer> source = new i_2<>();
        // The last argument is 0 here, for a `Continuation` that returns a Task, and 1 in the next
        // test, for a `SuccessContinuation`.
        source.addOnCompleteListener(executor, new ContinuationListener(executor, (Continuation<Integer, Task<Object>>) task -> inner, completion, 0));
        source.b(1);
        // While `inner` is still pending, `completion` must not have been canceled. Its value must
        // come only from `inner`, so the source's own value of 1 never reaches it.
        assertFalse(completion.getTask().isCanceled());
        inner.b("done");
        assertEquals("done", completion.getTask().getResult());

        TaskCompletionSource<Object> nullReturn = new TaskCompletionSource<>();
        done(1).addOnCompleteListener(executor, new ContinuationListener(executor, (Continuation<Integer, Task<Object>>) task -> null, nullReturn, 0));
        // A continuation that returns null must fail the completion with exactly this message, so
        // changing that message text breaks this test.
        assertEquals("Continuation returned null", nullReturn.getTask().getException().getMessage());
    }

    @Test
    public void onSuccessTaskRunsOnTheSourcesValue() {
        TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
        // `done(5)` hands 5 to the success continuation, which returns a task finished with 5 + 1
        // = 6, and that 6 must become the result.
        done(5).addOnCompleteListener(executor, new ContinuationListener(executor, (SuccessContinuation<Integer, Object>) value -> done(value + 1), completion, 1));
        assertEquals(6, completion.getTask().getResult());

        Exception cause = new Exception("source failed");
        i_2<Integer> failed = new i_2<>();
        failed.a(cause);
        TaskCompletionSource<Object> failedCompletion = new TaskCompletionSource<>();
        failed.addOnCompleteListener(executor, new ContinuationListener(executor, (SuccessContinuation<Integer, Object>) value -> done(value), failedCompletion, 1));
        // The source's failure must reach `failedCompletion` as the same exception instance.
        assertSame(cause, failedCompletion.getTask().getException());

        i_2<Integer> canceled = new i_2<>();
        canceled.c();
        TaskCompletionSource<Object> canceledCompletion = new TaskCompletionSource<>();
        canceled.addOnCompleteListener(executor, new ContinuationListener(executor, (SuccessContinuation<Integer, Object>) value -> done(value), canceledCompletion, 1));
        // A canceled source must cancel the completion as well.
        assertTrue(canceledCompletion.getTask().isCanceled());
    }

    @Test
    public void listenersAreCalledOnceOnTheirExecutor() {
        List<Object> heard = new ArrayList<>();
        i_2<String> task = new i_2<>();
        task.addOnCompleteListener(executor, heard::add);
        task.addOnSuccessListener(executor, heard::add);
        task.addOnFailureListener(executor, heard::add);
        // With `b("value")`, the complete listener receives the task, the success listener
        // receives "value", and the failure listener receives nothing.
        task.b("value");
        // A second `b` must neither call the listeners again nor add to `posted`, which is why the
        // expected list holds only the first value.
        task.b("again");
        assertEquals(List.of(task, "value"), heard);
        // Only the complete and success listeners were dispatched; the failure listener on a
        // successful task adds no runnable.
        assertEquals(2, posted.size());

        Exception failure = new Exception();
        i_2<String> failed = new i_2<>();
        failed.a(failure);
        // A failure listener added after `a(failure)` has already run is still called once, so
        // `failure` lands at index 2 of `heard`.
        failed.addOnFailureListener(executor, heard::add);
        assertSame(failure, heard.get(2));

        // For both of these, public field `c` is set to null and the object is then run through
        // `DeferredActionRunnable` with the finished task. The final check expects neither to add
        // to `heard`, which keeps its three entries: the task, "value" and the failure.
        g_2 removed = new g_2(heard::add);
        removed.c = null;
        new DeferredActionRunnable(removed, task).run();
        e_2 removedComplete = new e_2(heard::add);
        removedComplete.c = null;
        new DeferredActionRunnable(removedComplete, task).run();
        assertEquals(3, heard.size());
    }

    @Test
    public void callableRunsIntoATask() {
        i_2<Object> value = new i_2<>();
        // The callable's return value "called" must become the result of `value`.
        new DeferredActionRunnable(value, () -> "called").run();
        assertEquals("called", value.getResult());

        Exception exception = new Exception();
        i_2<Object> failed = new i_2<>();
        // A checked exception thrown by the callable must be stored as the same instance.
        new DeferredActionRunnable(failed, () -> { throw exception; }).run();
        assertSame(exception, failed.getException());

        Error error = new Error();
        i_2<Object> wrapped = new i_2<>();
        // An `Error` is not stored as it is; the test expects the stored exception to wrap it,
        // with the `Error` as its cause.
        new DeferredActionRunnable(wrapped, () -> { throw error; }).run();
        assertSame(error, wrapped.getException().getCause());
    }
}

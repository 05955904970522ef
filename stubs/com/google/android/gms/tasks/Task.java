// Stand-in for Google Play services' Task (the Play services SDK is not part of this build): a
// task that is complete when made, holding a result or an exception. It is a qb.CompletableTask (the task type under its short
// name), so code typed with either name takes it.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import futures.ResultCallback;
import tasks.TaskHandle;

public class Task<TResult> extends qb.CompletableTask implements TaskHandle {

    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** The exception the task failed with, or null. */
    public Exception g() {
        return exception;
    }

    /** The result; throws when the task failed. */
    public TResult h() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /**
     * Would chain continuation on executor after this task; the stand-in runs nothing and answers
     * this task.
     */
    public Task l(Executor executor, Object continuation) {
        return this;
    }

    /** The task is complete when made: a successful one tells listener its result at once, on executor. */
    @Override
    public TaskHandle addOnSuccessListener(Executor executor, ResultCallback listener) {
        if (exception == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    /** The task is complete when made: a failed one tells listener its exception at once. */
    @Override
    public TaskHandle addOnFailureListener(ResultCallback listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}

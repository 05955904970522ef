package app.common.concurrency;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** cancel: cancels a job with an optional cause (kotlinx.coroutines.Job.cancel). */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void cancel(Object job, CancellationException cause) {
        ((Job) job).cancel(cause);
    }
}

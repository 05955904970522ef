/*
 * Lets source and a timer on scheduler race to complete the same FutureCompleter. Source
 * completion passes on its value or failure, while the timer passes null after timeoutMillis. A
 * listener on the completer's future cancels the pending timer once the future finishes by any
 * route.
 */
package timeouts;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import completion.CameraActionResolver;
import futures.FutureCompleter;
import listenable.ResultValue;

/**
 * Kind 2: a timed wait on source. The completer gets source's value, or null once timeoutMillis
 * have passed on scheduler without one.
 */
public final class ProgressReporter implements CameraActionResolver {
    private final ResultValue source;
    private final ScheduledExecutorService scheduler;
    private final long timeoutMillis;
    private final int kind;

    public ProgressReporter(ResultValue source, ScheduledExecutorService scheduler, long timeoutMillis, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
        this.kind = kind;
    }

    @Override
    public String runCameraAction(FutureCompleter disposable) {
        // Runnable::run runs the listener on whichever thread completes source, with no executor
        // hop.
        source.addListener(() -> {
            try {
                disposable.set(source.get());
            } catch (ExecutionException e) {
                // Unwraps the ExecutionException so the future fails with the source's own cause;
                // other exceptions pass as they are.
                disposable.future.setException(e.getCause());
            } catch (Exception e) {
                disposable.future.setException(e);
            }
        }, Runnable::run);
        ScheduledFuture<?> timeout = scheduler.schedule(() -> disposable.set(null), timeoutMillis, TimeUnit.MILLISECONDS);
        // cancel(false) stops a pending timer without interrupting one already running.
        disposable.future.addListener(() -> timeout.cancel(false), Runnable::run);
        // Describes the wait, e.g. "TimeoutFuture[500]" for 500 ms.
        return "TimeoutFuture[" + timeoutMillis + "]";
    }
}

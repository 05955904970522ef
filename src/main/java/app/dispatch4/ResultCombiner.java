package app.dispatch4;

import app.pending.PendingResult;
import app.results.ResultValue;

import java.util.concurrent.Executor;

/**
 * Future helpers: a callback told a future's outcome on an executor (through DispatchTask kind
 * 0), and a view of a future that its own cancellation does not pass on to.
 */
public final class ResultCombiner {
    private ResultCombiner() {
    }

    public static void addCallback(ResultValue future, AdvancedAudioVolumeCallback callback, Executor executor) {
        future.addListener(new DispatchTask(future, callback, 0), executor);
    }

    public static ResultValue unwrap(ResultValue future) {
        if (future.isDone()) {
            return future;
        }
        PendingResult view = new PendingResult();
        addCallback(future, new AdvancedAudioVolumeCallback() {
            @Override
            public void onSuccess(Object value) {
                view.complete(value);
            }

            @Override
            public void onFailure(Throwable failure) {
                view.fail(failure);
            }
        }, Runnable::run);
        return view;
    }
}

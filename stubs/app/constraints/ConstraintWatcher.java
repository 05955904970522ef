// Stand-in for a WorkManager internal (androidx.work.impl, not public API) as the project code reads it.
// Starts watching a work spec's constraints for the scheduler. The stand-in has no constraint
// trackers, so it reports the constraints as met at once (on the dispatcher) and the job it
// returns only stops that report if it has not run yet.
package app.constraints;

import app.coroutines.BackgroundJob;
import app.core4.ClippingAnimationListener;
import app.schedule.ConstraintsHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ConstraintWatcher {
    private ConstraintWatcher() {
    }

    public static BackgroundJob listen(Object tracker, ClippingAnimationListener spec, CoroutineDispatcher dispatcher, ConstraintsHolder holder) {
        AtomicBoolean canceled = new AtomicBoolean();
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            if (!canceled.get()) {
                holder.onConstraintsMet(spec);
            }
        });
        return () -> canceled.set(true);
    }
}

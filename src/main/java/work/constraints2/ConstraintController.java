/*
 * Base for constraint checks over a WorkConstraintsTracker. Each subclass decides whether it
 * applies to a ClippingAnimationListener, gives a scheduler limit, and judges a tracked value as
 * broken or not.
 */
package work.constraints2;

import app.common.kotlin.Intrinsics;
import app.core4.ClippingAnimationListener;
import work.tracker.WorkConstraintsTracker;

public abstract class ConstraintController {

    public final WorkConstraintsTracker tracker;

    public ConstraintController(WorkConstraintsTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getSchedulerLimit();

    public abstract boolean appliesTo(ClippingAnimationListener p0);

    public abstract boolean isConstraintBroken(Object p0);
}

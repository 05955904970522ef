/*
 * Constraint check for work that needs a non-roaming network: applies to the NOT_ROAMING network
 * type, with a scheduler limit of 7.
 */
package work.constraints2;

import app.common.kotlin.Intrinsics;
import app.core4.ClippingAnimationListener;
import work.constraints.NetworkState;
import work.core.Logger2;
import work.core.NetworkType;
import work.tracker.WorkConstraintsTracker;

public final class NetworkNotRoamingController extends ConstraintController {

    public final int schedulerLimit;

    static {
        Logger2.createTag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(WorkConstraintsTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.schedulerLimit = 7;
    }

    @Override
    public final int getSchedulerLimit() {
        return this.schedulerLimit;
    }

    @Override
    public final boolean appliesTo(ClippingAnimationListener constraints) {
        return constraints.constraints.networkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstraintBroken(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // Broken when disconnected or roaming; only a connected, non-roaming NetworkState passes,
        // on every API level.
        return !networkState.isConnected || !networkState.isNotRoaming;
    }
}

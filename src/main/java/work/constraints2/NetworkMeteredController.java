/*
 * Constraint check for work that needs a metered network. It applies when the listener's network
 * type is METERED, reports a scheduler limit of 7, and judges a NetworkState.
 */
package work.constraints2;

import android.os.Build;

import app.common.kotlin.Intrinsics;
import app.core4.ClippingAnimationListener;
import work.constraints.NetworkState;
import work.core.Logger2;
import work.core.NetworkType;
import work.tracker.WorkConstraintsTracker;

public final class NetworkMeteredController extends ConstraintController {

    public final int schedulerLimit;
    public static final String TAG = Logger2.createTag("NetworkMeteredCtrlr");

    public NetworkMeteredController(WorkConstraintsTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.schedulerLimit = 7;
    }

    @Override
    public final int getSchedulerLimit() {
        return schedulerLimit;
    }

    @Override
    public final boolean appliesTo(ClippingAnimationListener constraints) {
        return constraints.constraints.networkType == NetworkType.METERED;
    }

    @Override
    public final boolean isConstraintBroken(Object obj) {
        // A value that is not a NetworkState throws ClassCastException here.
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        boolean z = networkState.isConnected;
        // Below API 26 only connectivity counts, and a debug line is logged on every check. From
        // 26 the value is broken unless it is both connected and metered, so a connected unmetered
        // network is broken.
        if (Build.VERSION.SDK_INT < 26) {
            Logger2.getInstance().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            if (!z) {
                return true;
            }
            return false;
        }
        if (!z || !networkState.isMetered) {
            return true;
        }
        return false;
    }
}

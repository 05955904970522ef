/*
 * Single controller covering five constraints, chosen by kind. Both appliesTo and
 * isConstraintBroken switch on kind, so the value a tracker sends must match it. Kinds 0, 1 and 4
 * read a Boolean; kinds 2 and 3 read a NetworkState.
 */
package work.constraints2;

import android.os.Build;

import app.common.kotlin.Intrinsics;
import app.core4.ClippingAnimationListener;
import work.constraints.NetworkState;
import work.core.NetworkType;
import work.tracker.SizeCalculator;
import work.tracker.WorkConstraintsTracker;

/**
 * One controller for several constraint kinds:
 * 0 charging, 1 battery not low, 2 connected network, 3 unmetered network, 4 storage not low.
 */
public final class SwitchConstraintController extends ConstraintController {

    public final int kind;
    public final int schedulerLimit;

    public SwitchConstraintController(WorkConstraintsTracker workConstraintsTracker, int i) {
        super(workConstraintsTracker);
        this.kind = i;
        // Scheduler limits: 2 and 3 give 7, 4 gives 9, and 0, 1 or any other number fall to 6.
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(workConstraintsTracker, "tracker");
                this.schedulerLimit = 7;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(workConstraintsTracker, "tracker");
                this.schedulerLimit = 7;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(workConstraintsTracker, "tracker");
                this.schedulerLimit = 9;
                return;
            default: {
                Intrinsics.checkNotNullParameter(workConstraintsTracker, "tracker");
                this.schedulerLimit = 6;
                return;
            }
        }
    }

    /**
     * This constructor fixes kind 1 with limit 5, unlike kind 1 from the int constructor, which
     * gets 6. A SizeCalculator fits here because it goes to the base constructor's
     * WorkConstraintsTracker parameter.
     */
    public SwitchConstraintController(SizeCalculator tracker) {
        super(tracker);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.schedulerLimit = 5;
    }

    @Override
    public final int getSchedulerLimit() {
        return this.schedulerLimit;
    }

    @Override
    public final boolean appliesTo(ClippingAnimationListener constraints) {
        // Any kind below 0 or above 4 behaves as storage here, though the int constructor gives it
        // limit 6, not 9.
        switch (kind) {
            case 0:
                return constraints.constraints.charging;
            case 1:
                return constraints.constraints.batteryNotLow;
            case 2:
                return constraints.constraints.networkType == NetworkType.CONNECTED;
            case 3: {
                NetworkType networkType = constraints.constraints.networkType;
                // TEMPORARILY_UNMETERED counts only on API 30 and later.
                return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
            }
            default:
                return constraints.constraints.storageNotLow;
        }
    }

    @Override
    public final boolean isConstraintBroken(Object obj) {
        boolean value;
        switch (kind) {
            case 0:
                // A null value fails unboxing with NullPointerException; false means broken.
                value = (Boolean) obj;
                break;
            case 1:
                value = (Boolean) obj;
                break;
            case 2: {
                NetworkState networkState = (NetworkState) obj;
                Intrinsics.checkNotNullParameter(networkState, "value");
                boolean z = networkState.isConnected;
                // From API 26 the network must also be validated, so a connected but unvalidated
                // network is broken.
                if (Build.VERSION.SDK_INT >= 26) {
                    return !z || !networkState.isValidated;
                }
                return !z;
            }
            case 3: {
                NetworkState networkState = (NetworkState) obj;
                Intrinsics.checkNotNullParameter(networkState, "value");
                // Broken when disconnected or metered.
                return !networkState.isConnected || networkState.isMetered;
            }
            default:
                value = (Boolean) obj;
                break;
        }
        return !value;
    }
}

package work.constraints;

import work.core.Logger2;

/** The tracker of whether the device is charging. */
public final class ChargingStateTracker extends BroadcastConstraintTracker {
    public static final String TAG = Logger2.createTag("BatteryChrgTracker");

    public ChargingStateTracker() {
        super(0);
    }
}

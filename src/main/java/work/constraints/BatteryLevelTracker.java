package work.constraints;

import work.core.Logger2;

/** The tracker of whether the battery is not low. */
public final class BatteryLevelTracker extends BroadcastConstraintTracker {
    public static final String TAG = Logger2.createTag("BatteryNotLowTracker");

    public BatteryLevelTracker() {
        super(1);
    }
}

package work.constraints;

import work.core.Logger2;

/** The tracker of whether storage is not low. */
public final class StorageLevelTracker extends BroadcastConstraintTracker {
    public static final String TAG = Logger2.createTag("StorageNotLowTracker");

    public StorageLevelTracker() {
        super(2);
    }
}

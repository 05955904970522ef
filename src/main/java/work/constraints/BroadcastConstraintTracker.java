package work.constraints;

/**
 * Follows one device state from the broadcasts it is sent: trackerType 0 whether the device is
 * charging, 1 whether the battery is not low, any other whether storage is not low. state is
 * null until the first broadcast sets it.
 */
public class BroadcastConstraintTracker {
    public final int trackerType;
    public volatile Object state;

    public BroadcastConstraintTracker(int trackerType) {
        this.trackerType = trackerType;
    }

    public void setState(Object newState) {
        this.state = newState;
    }
}

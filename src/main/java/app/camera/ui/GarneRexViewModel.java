package app.camera.ui;

import kotlin.jvm.internal.Intrinsics;

/** The camera screen state while the hands-free (timer) dialog is open. */
public final class GarneRexViewModel extends CancelError {
    /** Fixed, like PipSettingsOpen's: any two instances compare equal. */
    public final OverlayViewsStates states = new OverlayViewsStates(false, false, false, false, 0, false, false, false, 0, false, false, false, false, false, false, false, 0, false, false, 16777215);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarneRexViewModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.states, ((GarneRexViewModel) obj).states);
    }

    @Override
    public int hashCode() {
        return this.states.hashCode();
    }

    @Override
    public String toString() {
        return "GarneRexViewModel(states=" + this.states + ")";
    }
}

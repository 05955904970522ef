package drag;

import androidx.customview.widget.ViewDragHelper;

/** A sheet's drag helper; hands the settling steps on to ViewDragHelper. */
public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Moves the settling view one step; true while it is still settling. */
    public boolean stepSettling() {
        return helper.continueSettling(true);
    }
}

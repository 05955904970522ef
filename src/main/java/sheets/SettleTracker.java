package sheets;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.editor.overlay.TaskRunner;

/**
 * Drives a side sheet's settling animation: one step is posted per frame until the drag helper
 * stops, then the target state is applied (TaskRunner kind 16 runs the step).
 */
public final class SettleTracker {
    /** The SideSheetBehavior that settles. */
    public final Object behavior;
    public final View view;
    public int targetState;
    /** True while a step is posted and not yet run. */
    public boolean posted;

    public SettleTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    /** Settles towards targetState, posting the next step unless one is already posted. */
    public void continueSettling(int targetState) {
        this.targetState = targetState;
        if (!posted) {
            posted = true;
            ViewCompat.postOnAnimation(view, new TaskRunner(this, 16));
        }
    }
}

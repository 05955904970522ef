/*
 * Declares what a transition renderer supplies: a duration for an item at an index, a view for an
 * item, a transition applied between an item and the next one, and a view's state.
 */
package app.editor.effects;

import android.content.Context;
import android.view.View;

import effects.timed.TimelineItem;

public interface TransitionRenderer {
    int getDuration(Context context, TimelineItem currentItem, int index, boolean isLocked);

    View createView(Context context, TimelineItem currentItem, double durationRounded);

    void applyTransition(View thumbView, TimelineItem currentItem, TimelineItem nextItem, double duration);

    int getViewState(View view);
}

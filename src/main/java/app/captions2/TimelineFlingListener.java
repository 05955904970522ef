/*
 * A gesture listener that reacts only to flings. It hands the fling velocity to a scroller owned
 * by one of four container views, chosen by kind. Kinds 0 to 2 fling horizontally from the current
 * scrollX, and kind 3 flings vertically from scrollY. Kinds 0 and 2 also clear their view's settle
 * flag, and kinds 0 to 2 invalidate the view. Every other gesture callback returns false or does
 * nothing.
 */
package app.captions2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;
import com.fenriro.sdk.veui.ui.widget.TrimmerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;

import math.MathUtils;

public final class TimelineFlingListener implements GestureDetector.OnGestureListener {
    public final int kind;
    public final ViewGroup container;

    public TimelineFlingListener(ViewGroup group, int i) {
        this.kind = i;
        this.container = group;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float f, float f2) {
        switch (kind) {
            case 0:
                TimelineContainerV2View view = (TimelineContainerV2View) container;
                // Velocity is negated because content moves against the finger: a rightward fling
                // with positive velocity lowers scrollX. It is scaled by zoom, and the horizontal
                // end point is clamped to 0..maxScrollOffset().
                view.getScroller().fling(view.getScrollPosition(), 0, -MathUtils.roundToInt(f * view.getZoomFactor()), 0, 0, view.maxScrollOffset(), 0, 10);
                view.setScrollFinished(false);
                view.invalidate();
                break;
            case 1:
                TrimmerView view2 = (TrimmerView) container;
                // The trimmer flings at raw velocity with no zoom scaling, bounded by 0 and
                // getMaxScroll(). No settle flag is cleared here.
                view2.scroller.fling(view2.scrollX, 0, -MathUtils.roundToInt(f), 0, 0, view2.getMaxScroll(), 0, 10);
                view2.invalidate();
                break;
            case 2:
                TimelineContainerView view3 = (TimelineContainerView) container;
                // As in kind 0, the negated velocity is scaled by the view's scaleFactor, but the
                // upper bound is the full content width.
                view3.scroller.fling(view3.scrollX, 0, -MathUtils.roundToInt(f * view3.scaleFactor), 0, 0, view3.getContentWidth(), 0, 10);
                view3.scrollSettled = false;
                view3.invalidate();
                break;
            default:
                TimelineEffectsContainerView view4 = (TimelineEffectsContainerView) container;
                // Vertical fling of the effects list, with the horizontal range pinned to 0. The y
                // range runs from 0 to the content height minus the view height; for example, 900
                // px of rows in a 600 px view allow 0 to 300.
                view4.scroller.fling(0, view4.getScrollY(), 0, -MathUtils.roundToInt(f2), 0, 0, 0, view4.measureContentHeight(view4.items) - view4.getHeight());
                view4.scrollSettled = false;
                break;
        }
        // Every fling is reported as handled, whichever kind took it.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float f, float f2) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}

package com.fenriro.sdk.veui.ui.widget.timeline;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import app.editor.effects.TransitionRenderer;
import app.editor.overlay.TaskRunner;
import app.timeline.DragTouchListener;
import app.timeline.TimelineZoomController;
import app.video.PageSizeIndex;

import effects.timed.TimelineItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The effect rows of the timeline: one view per effect (its item in the view's tag), laid out on
 * rows of rowHeight pixels (j maps each row to its top), scrolled up and down (scrollY with the
 * scroller), dragged (dragHandler) and zoomed with the timeline (scaleValue).
 */
public class TimelineEffectsContainerView extends FrameLayout {

    /** The row new effects go to. */
    public static int DEFAULT_INDEX = 0;
    /** The sideways scroll the drag handler reads. */
    public static int x0;

    /** The items shown (timeline items). */
    public List L = new ArrayList();
    public List items = L;
    /** The selected item. */
    public Object M;
    /** The time one pixel stands for. */
    public double Q;
    public double scaleValue;
    /** The zoom and selection controller. */
    public TimelineZoomController b;
    /** The page size index (the timeline's durationHelper) and row count. */
    public PageSizeIndex f;
    public int g;
    /** The top of each row. */
    public Map<Integer, Integer> j = new LinkedHashMap<>();
    /** The row the dragged view hovers over. */
    public int n;
    /** The drag scroll step and the edge where dragging scrolls. */
    public int l_2;
    public int k;
    /** The horizontal snap distance. */
    public float c;
    /** The bounds dragging stays in. */
    public final Rect l0 = new Rect();
    /** The share of the height near the edges where dragging scrolls. */
    public float y = 0.1f;
    /** The number of rows. */
    public int x;
    /** Scrolls the rows. */
    public final OverScroller scroller;
    public final OverScroller q0;
    public boolean scrollSettled = true;
    public boolean r0;
    /** Runs a relayout after a zoom. */
    public final Runnable updateRunnable = this::requestLayout;
    public DragTouchListener dragHandler;
    /**
     * Posted after the items or the selection change: lays the rows out again and updates the
     * zoom controller.
     */
    public TaskRunner o0 = new TaskRunner(this, 6);
    public Object actionListener;
    public boolean isClickEnabled;
    public boolean isDragEnabled;
    public boolean isMultiSelect;
    public boolean isScrollSyncEnabled;
    /** Makes the view of each item (the timeline editors' view provider). */
    public TransitionRenderer provider;
    /** The space between rows, set by the timeline editors. */
    public int trackSpacing;

    private final int rowHeight;

    public TimelineEffectsContainerView(Context context) {
        this(context, null);
    }

    public TimelineEffectsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        q0 = scroller;
        rowHeight = Math.round(40 * getResources().getDisplayMetrics().density);
    }

    /** The item of an effect view. */
    public static TimelineItem f(View view) {
        Object tag = view.getTag();
        return tag instanceof TimelineItem ? (TimelineItem) tag : null;
    }

    /** The range tag of an effect view (its item), or null. */
    public static Object getRangeTag(View view) {
        return view.getTag();
    }

    /** The view that draws the effect inside an effect view. */
    public static View e(View view) {
        return view;
    }

    /** Puts the effect view on row index. */
    public static void m(int index, View view) {
        view.setTag(view.getId(), index);
    }

    /** Whether the pointer at y is below view's row. */
    public static boolean a(TimelineEffectsContainerView container, View view, float y) {
        return y + container.getScrollY() > view.getY() + view.getHeight();
    }

    /** The top of each of count rows. */
    public Map<Integer, Integer> d(int count) {
        Map<Integer, Integer> tops = new LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            tops.put(i, i * rowHeight);
        }
        return tops;
    }

    /** Lays the effect views out again. */
    public void h() {
        requestLayout();
        invalidate();
    }

    /** x clamped into the row (snapping to 0 within snap pixels). */
    public float l(View view, float x, float snap) {
        float clamped = Math.max(0f, x);
        return clamped < snap ? 0f : clamped;
    }

    /** Moves the start of view by offset pixels. */
    public void o(float offset, View view) {
        view.setX(view.getX() + offset);
        view.getLayoutParams().width = Math.max(0, Math.round(view.getWidth() - offset));
        view.requestLayout();
    }

    /** Moves the end of view by offset pixels. */
    public void p(float offset, View view) {
        view.getLayoutParams().width = Math.max(0, Math.round(view.getWidth() + offset));
        view.requestLayout();
    }

    /** The height all rows of items take. */
    public int measureContentHeight(List items) {
        int rows = 0;
        for (Object item : items) {
            if (item instanceof TimelineItem) {
                rows = Math.max(rows, ((TimelineItem) item).getTimelineIndex() + 1);
            }
        }
        return rows * rowHeight;
    }
}

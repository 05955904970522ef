package com.fenriro.sdk.veui.ui.widget.timeline;

import android.content.Context;
import android.graphics.Rect;
import android.os.ParcelUuid;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import app.captions2.TimelineLongClickListener;
import app.editor.effects.TransitionRenderer;
import app.editor.overlay.TaskRunner;
import app.timeline.DragTouchListener;
import app.timeline.TimelineDragHandler;
import app.timeline.TimelinePointersView;
import app.timeline.ViewActionDispatcher;
import app.timeline.TimelineZoomController;
import app.video.PageSizeIndex;

import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;

import effects.timed.TimelineItem;

import java.util.ArrayList;
import java.util.HashMap;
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
    /** The timeline's sideways scroll that the rows follow, in pixels. */
    public int m0;
    /** The step of a drag's scroll at the sides. */
    public int H;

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
    /** Takes the timeline's new scale (scaleValue) and lays the rows out at it. */
    public final Runnable updateRunnable = () -> {
        Q = scaleValue;
        h();
    };
    /** Moves and trims the effect views that a long press picks. */
    public DragTouchListener dragHandler = new DragTouchListener(new TimelineDragHandler(this));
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

    public final int rowHeight;
    /** The view of each item, by the item's uuid. */
    private final Map<ParcelUuid, TimelinePointersView> views = new HashMap<>();

    public TimelineEffectsContainerView(Context context) {
        this(context, null);
    }

    public TimelineEffectsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        q0 = scroller;
        rowHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        H = k = l_2 = rowHeight / 4;
    }

    /** The item of an effect view. */
    public static TimelineItem f(View view) {
        Object tag = view.getTag(R.id.timelineItem);
        return tag instanceof TimelineItem ? (TimelineItem) tag : null;
    }

    /** The range tag of an effect view (its item), or null. */
    public static Object getRangeTag(View view) {
        return f(view);
    }

    /** The view that draws the effect inside an effect view. */
    public static View e(View view) {
        return view instanceof TimelinePointersView ? ((TimelinePointersView) view).contentView : view;
    }

    /** Puts the effect view on row index. */
    public static void m(int index, View view) {
        view.setTag(R.id.trackIndex, index);
    }

    /** Whether the pointer at the screen's y is over the rows. */
    public static boolean a(TimelineEffectsContainerView container, View view, float y) {
        return y >= container.l0.top && y <= container.l0.bottom;
    }

    /** The row at y. */
    public static int b(TimelineEffectsContainerView container, float y) {
        return Math.max(0, Math.round(y / container.rowHeight));
    }

    /** Whether the screen's y is at the rows' top edge, or at their bottom edge. */
    public boolean j(float y) {
        return y < l0.top + k;
    }

    public boolean i(float y) {
        return y > l0.bottom - k;
    }

    /** The top of each of count rows. */
    public Map<Integer, Integer> d(int count) {
        Map<Integer, Integer> tops = new LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            tops.put(i, i * rowHeight);
        }
        return tops;
    }

    /**
     * Makes and keeps a view for each item (the provider's view between trim handles, tagged with
     * its item) at its start, length and row, marks the selected one (M) and drops the views of
     * items gone.
     */
    public void h() {
        Map<ParcelUuid, TimelinePointersView> shown = new HashMap<>();
        Object selected = M instanceof TimelineItem ? ((TimelineItem) M).getUuid() : null;
        int start = b == null ? 0 : b.getMode();
        for (Object object : L) {
            TimelineItem item = (TimelineItem) object;
            int width = (int) Math.round(item.getEffectDurationMs() * Q);
            TimelinePointersView view = views.remove(item.getUuid());
            if (view == null) {
                View content = provider.createView(getContext(), item, Q);
                content.setLayoutParams(new LinearLayout.LayoutParams(width, rowHeight));
                view = new TimelinePointersView(R.drawable.ve_background_timeline_handle_left,
                        R.drawable.ve_background_timeline_handle_right, content, getContext(), true);
                view.setOnClickListener(new ViewActionDispatcher(this, 0)::a);
                view.setOnLongClickListener(new TimelineLongClickListener(this, 1));
                view.setOnTouchListener(dragHandler);
                addView(view);
            } else {
                provider.applyTransition(view.contentView, item, f(view), Q);
                view.contentView.getLayoutParams().width = width;
                view.contentView.requestLayout();
            }
            shown.put(item.getUuid(), view);
            view.setTag(R.id.timelineItem, item);
            boolean isSelected = item.getUuid().equals(selected);
            view.setSelected(isSelected);
            view.contentView.setBackgroundColor(provider.getDuration(getContext(), item, 255, isSelected));
            view.setX(start + (float) (item.getStartOnTimelineMs() * Q));
            Integer top = j.get(item.getTimelineIndex());
            view.setY(top != null ? top : item.getTimelineIndex() * rowHeight);
        }
        for (TimelinePointersView gone : views.values()) {
            removeView(gone);
        }
        views.putAll(shown);
        requestLayout();
        invalidate();
    }

    /** The rows take their full height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.max(getMeasuredHeight(), (x > 0 ? x : g) * rowHeight));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getGlobalVisibleRect(l0);
    }

    /** A drag in progress keeps the gesture (the timeline does not scroll). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return dragHandler.hasPressedView();
    }

    /** Follows the timeline's sideways scroll, and the drag's scroll up and down. */
    @Override
    public void computeScroll() {
        ViewParent parent = getParent();
        if (parent instanceof TimelineContainerView) {
            m0 = ((TimelineContainerView) parent).scrollX;
        } else if (parent != null && parent.getParent() instanceof TimelineContainerV2View) {
            m0 = ((TimelineContainerV2View) parent.getParent()).getScrollPosition();
        }
        scrollTo(m0, q0.computeScrollOffset() ? q0.getCurrY() : getScrollY());
    }

    /** x clamped into the row (snapping to 0 within snap pixels). */
    public float l(View view, float x, float snap) {
        float clamped = Math.max(0f, x);
        return clamped < snap ? 0f : clamped;
    }

    /** Moves the start of view by offset pixels. */
    public void o(int offset, View view) {
        View content = e(view);
        view.setX(view.getX() + offset);
        content.getLayoutParams().width = Math.max(0, content.getLayoutParams().width - offset);
        content.requestLayout();
    }

    /** Moves the end of view by offset pixels. */
    public void p(int offset, View view) {
        View content = e(view);
        content.getLayoutParams().width = Math.max(0, content.getLayoutParams().width + offset);
        content.requestLayout();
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

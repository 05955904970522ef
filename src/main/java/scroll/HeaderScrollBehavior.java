package scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** A behavior that scrolls a header child by a fling: scroller runs the fling, setOffset moves the child. */
public abstract class HeaderScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public OverScroller scroller;

    public HeaderScrollBehavior() {
    }

    public HeaderScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves child to offset (its top), and answers the distance it moved. */
    public int setOffset(CoordinatorLayout parent, View child, int offset) {
        int moved = offset - child.getTop();
        child.offsetTopAndBottom(moved);
        return moved;
    }
}

package t4;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * LinearSmoothScroller under the names its subclasses use: g gives where the target item snaps
 * (SNAP_TO_START -1, SNAP_TO_END 1, SNAP_TO_ANY 0) on either axis.
 */
public abstract class F_2 extends LinearSmoothScroller {

    public F_2(Context context) {
        super(context);
    }

    public abstract int g();

    @Override
    protected int getHorizontalSnapPreference() {
        return g();
    }

    @Override
    protected int getVerticalSnapPreference() {
        return g();
    }
}

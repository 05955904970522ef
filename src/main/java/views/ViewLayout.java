package views;

import android.view.View;

/** Layout facts of a view. */
public final class ViewLayout {
    private ViewLayout() {
    }

    /** Whether the view is laid out right to left. */
    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}

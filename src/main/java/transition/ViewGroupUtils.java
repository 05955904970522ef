/*
 * Static wrappers that pass layout suppression and child drawing order straight to the ViewGroup's
 * own methods.
 */
package transition;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {

    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppressed) {
        viewGroup.suppressLayout(suppressed);
    }

    public static int getChildDrawingOrder(ViewGroup viewGroup,
            int index) {
        return viewGroup.getChildDrawingOrder(index);
    }

}

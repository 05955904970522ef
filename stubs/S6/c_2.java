// Stand-in for an internal class of the UXCam SDK (not in this tree): the scanner that lists the
// views of a window root that must be hidden in screenshots.
package S6;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    /**
     * The sensitive views under root: the whole root when the screen is masked, else every
     * password field in it.
     */
    public List<View> p(ViewGroup root, boolean masked) {
        ArrayList<View> views = new ArrayList<>();
        if (masked) {
            views.add(root);
            return views;
        }
        collect(root, views);
        return views;
    }

    private static void collect(ViewGroup group, List<View> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                int variation = ((EditText) child).getInputType() & InputType.TYPE_MASK_VARIATION;
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                        || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
                    out.add(child);
                }
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child, out);
            }
        }
    }
}

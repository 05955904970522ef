/*
 * Pairs two TextViews with an int kind and exposes the first one as the layout root.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.TextView;

import binding.LayoutBinding;

public final class TextPairBinding implements LayoutBinding {
    public final TextView root;

    public final int kind;

    public final TextView titleView;

    /**
     * rootView and titleView share a type, so the compiler will not catch them passed in swapped
     * order.
     */
    public TextPairBinding(TextView rootView, TextView titleView, int kind) {
        this.kind = kind;
        this.root = rootView;
        this.titleView = titleView;
    }


    @Override
    public final View getRoot() {
        // Every kind uses the first text view as its root.
        switch (kind) {
            default: return root;
            case 0: return root;
        }
    }

}

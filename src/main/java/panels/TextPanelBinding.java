/*
 * Gives field access to the root layout and five text views of one layout; the constructor sets
 * each field once and getRoot returns root.
 */
package panels;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** The views of one layout, as looked up by app.binding.ViewBindingFactory; root is the layout itself. */
public final class TextPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;

    /**
     * The five TextView arguments map to textView through textView5 by position alone, so swapping
     * two at the call site swaps them silently, since all share one type.
     */
    public TextPanelBinding(ConstraintLayout root, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.root = root;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}

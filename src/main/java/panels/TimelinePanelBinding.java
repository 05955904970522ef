/*
 * Holds the root layout, a RecyclerView, four text views and a plain View of one layout as fields
 * set once by the constructor; getRoot returns root.
 */
package panels;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** The views of one layout, as looked up by app.binding.ViewBindingFactory; root is the layout itself. */
public final class TimelinePanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final View view;
    public final TextView textView4;

    /**
     * view sits between textView3 and textView4 in the argument order, so callers must pass it
     * sixth; the TextView arguments share one type and a misordered call still compiles.
     */
    public TimelinePanelBinding(ConstraintLayout root, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, View view, TextView textView4) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view = view;
        this.textView4 = textView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}

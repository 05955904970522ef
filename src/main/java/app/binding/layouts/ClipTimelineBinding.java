/*
 * Holds the views of a clip timeline layout: a progress bar, a list and two separate button bars,
 * each kept as its own nested binding. The constructor only stores its arguments.
 */
package app.binding.layouts;

import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ButtonsBinding;

import androidx.viewbinding.ViewBinding;

/** The views of one layout, as looked up by app.binding.ViewBindingFactory; root is the layout itself. */
public final class ClipTimelineBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ButtonsBinding buttonsBinding;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * This is a second ButtonsBinding, distinct from buttonsBinding, so callers must pick the bar
     * they mean.
     */
    public final ButtonsBinding buttonsBinding2;

    public ClipTimelineBinding(ConstraintLayout root, ButtonsBinding buttonsBinding, ConstraintLayout rootLayout, ProgressBar progressBar, RecyclerView recyclerView, ButtonsBinding buttonsBinding2) {
        this.root = root;
        this.buttonsBinding = buttonsBinding;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.buttonsBinding2 = buttonsBinding2;
    }

    /**
     * The covariant return gives callers the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}

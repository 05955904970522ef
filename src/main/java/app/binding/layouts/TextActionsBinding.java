/*
 * Holds the views of a text actions layout as final fields set once by the constructor, so callers
 * can read them directly instead of looking views up again; getRoot gives the top layout.
 */
package app.binding.layouts;

import android.widget.LinearLayout;
import android.widget.Space;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.veui.ui.widget.EditorTextActionsView;

import androidx.viewbinding.ViewBinding;

/** The views of one layout, as looked up by app.binding.ViewBindingFactory; root is the layout itself. */
public final class TextActionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A constraint helper stored with the views; it positions children but draws nothing itself.
     */
    public final Barrier barrier;
    public final EditorTextActionsView editorTextActionsView;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final AutoSizeEditText autoSizeEditText;
    public final Space space;
    public final LinearLayout linearLayout2;
    public final RecyclerView recyclerView2;

    /**
     * Arguments are stored in the order given; the two LinearLayout and the two RecyclerView
     * parameters share a type, so swapping them at a call site still compiles.
     */
    public TextActionsBinding(ConstraintLayout root, Barrier barrier, EditorTextActionsView editorTextActionsView, LinearLayout linearLayout, RecyclerView recyclerView, AutoSizeEditText autoSizeEditText, Space space, LinearLayout linearLayout2, RecyclerView recyclerView2) {
        this.root = root;
        this.barrier = barrier;
        this.editorTextActionsView = editorTextActionsView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.autoSizeEditText = autoSizeEditText;
        this.space = space;
        this.linearLayout2 = linearLayout2;
        this.recyclerView2 = recyclerView2;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout
     * methods on the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}

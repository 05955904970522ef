package panels;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** The views of one layout, as looked up by app.binding.ViewBindingFactory; root is the layout itself. */
public final class ClipListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView2;

    public ClipListBinding(ConstraintLayout root, RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}

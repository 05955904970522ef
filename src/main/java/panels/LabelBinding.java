package panels;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** The views of one layout, as looked up by app.binding.ViewBindingFactory; root is the layout itself. */
public final class LabelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;
    public final TextView textView2;

    public LabelBinding(ConstraintLayout root, TextView textView, TextView textView2) {
        this.root = root;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}

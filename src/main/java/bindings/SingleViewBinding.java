package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that is one view and nothing else: root is that view.
 */
public class SingleViewBinding implements ViewBinding {
    public final View root;

    public SingleViewBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

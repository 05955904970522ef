package shared;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** An included panel layout bound as a whole: its root view. */
public final class PanelBinding implements ViewBinding {
    public final View root;

    public PanelBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static PanelBinding bind(View root) {
        return new PanelBinding(root);
    }
}

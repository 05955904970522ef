package app.binding.items;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The views of one icon-and-label item row: the root, its label, its bordered image and the
 * clickable container (the root itself in the item layouts). kind tells which item layout the
 * views came from.
 */
public final class ButtonsBinding implements ViewBinding {
    public final View root;
    public final View label;
    public final View image;
    public final View container;
    public final int kind;

    public ButtonsBinding(View root, View label, View image, View container, int kind) {
        this.root = root;
        this.label = label;
        this.image = image;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package app.binding.views;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A one-field layout: its root and the edit field inside it. kind tells which layout it came from
 * (8: the interest sticker editor).
 */
public final class DialogBinding implements ViewBinding {
    public final int kind;
    public final View interestEditView;
    public final View root;

    public DialogBinding(int kind, View interestEditView, View root) {
        this.kind = kind;
        this.interestEditView = interestEditView;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

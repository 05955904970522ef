package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the small list-item and header layouts made of a root and one main child
 * (kind names the layout): 3 a media picker page, 5 an effect item (effectView is the checkable
 * effect view), others the colour and category items. A second form holds a root with two
 * children (the trim volume view's icon and value).
 */
public final class DialogBinding implements ViewBinding {
    public final int kind;
    public final ViewGroup root;
    public final View effectView;
    public final View secondView;

    public DialogBinding(int kind, View child, ViewGroup root) {
        this.kind = kind;
        this.root = root;
        this.effectView = child;
        this.secondView = null;
    }

    public DialogBinding(ViewGroup root, View first, View second) {
        this.kind = -1;
        this.root = root;
        this.effectView = first;
        this.secondView = second;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of a list row with an icon and a title (an audio category row, kind 0): the row itself,
 * its icon and its title.
 */
public final class CaptionBinding implements ViewBinding {
    public final View root;
    public final View icon;
    public final View title;
    public final int kind;

    public CaptionBinding(View root, View icon, View title, int kind) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

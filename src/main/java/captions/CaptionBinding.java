package captions;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A root with a cover image and a title its owner has already looked up; kind tells which layout
 * they came from (11: sound list row). contentLayout is the root, the layout that holds the two.
 */
public final class CaptionBinding implements ViewBinding {
    public final View root;
    public final View coverView;
    public final View titleView;
    public final View contentLayout;
    public final int kind;

    public CaptionBinding(View root, View coverView, View titleView, int kind) {
        this.root = root;
        this.coverView = coverView;
        this.titleView = titleView;
        this.contentLayout = root;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package app.binding.views;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The lower-third layout: its root, the divider and the unsafe and safe caption views. */
public final class CaptionBinding implements ViewBinding {
    public final View root;
    public final View divider;
    public final View unsafeCaptionView;
    public final View safeCaptionView;

    public CaptionBinding(View root, View divider, View unsafeCaptionView, View safeCaptionView) {
        this.root = root;
        this.divider = divider;
        this.unsafeCaptionView = unsafeCaptionView;
        this.safeCaptionView = safeCaptionView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

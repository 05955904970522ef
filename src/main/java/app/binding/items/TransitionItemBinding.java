package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import binding.RootViewBinding;

/**
 * Views of one transition marker on the timeline: the marker itself (the parent) and the icon it
 * holds, which fills it.
 */
public final class TransitionItemBinding implements RootViewBinding {
    public final ViewGroup root;
    public final ImageView icon;

    public TransitionItemBinding(ViewGroup root, ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Adds the icon view to parent, which becomes the root. */
    public static TransitionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        ImageView icon = new ImageView(inflater.getContext());
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        parent.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new TransitionItemBinding(parent, icon);
    }
}

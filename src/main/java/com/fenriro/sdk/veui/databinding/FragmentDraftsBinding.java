/*
 * Holds the drafts screen's views. bind looks up the background, close button and list under the
 * root, and the constructor itself looks up the loading and empty views, so even a binding built
 * directly searches root for those two.
 */
package com.fenriro.sdk.veui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.veui.R;

/**
 * The views of the drafts screen (layout fragment_drafts): the background panel, the close button
 * and the grid of drafts.
 */
public final class FragmentDraftsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout background;
    public final ImageView closeButton;
    public final RecyclerView drafts;
    public final View loadingView;
    public final View emptyView;

    public FragmentDraftsBinding(ConstraintLayout root, FrameLayout background, ImageView closeButton, RecyclerView drafts) {
        this.root = root;
        this.background = background;
        this.closeButton = closeButton;
        this.drafts = drafts;
        // These two come from root rather than from parameters, so root must contain loading_view
        // and empty_view.
        this.loadingView = Views.find(root, R.id.loading_view);
        this.emptyView = Views.find(root, R.id.empty_view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** A missing view throws with its resource name. */
    public static FragmentDraftsBinding bind(View root) {
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new FragmentDraftsBinding((ConstraintLayout) root,
                Views.find(root, R.id.background),
                Views.find(root, R.id.closeButton),
                Views.find(root, R.id.drafts));
    }
}

package app.binding.cards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.core.ui.widget.ThrobberView;

/**
 * View binding of a gallery page (fragment_gallery): the media grid, the throbber shown while it
 * loads, and the empty view with its message. The page names the root galleryAc and the grid
 * contentContainer; the result handler names the grid contentView.
 */
public final class FragmentGalleryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView emptyMessageView;
    public final LinearLayout emptyView;
    public final ConstraintLayout galleryAc;
    public final RecyclerView contentView;
    public final RecyclerView contentContainer;
    public final ThrobberView loadingView;

    public FragmentGalleryBinding(ConstraintLayout rootView, TextView emptyMessageView, LinearLayout emptyView,
                               ConstraintLayout galleryAc, RecyclerView contentView, ThrobberView loadingView) {
        this.rootView = rootView;
        this.emptyMessageView = emptyMessageView;
        this.emptyView = emptyView;
        this.galleryAc = galleryAc;
        this.contentView = contentView;
        this.contentContainer = contentView;
        this.loadingView = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /** Binds an inflated gallery page; a missing child throws with its resource name. */
    public static FragmentGalleryBinding bind(View root) {
        TextView emptyMessageView = require(root, 2131362475);
        LinearLayout emptyView = require(root, 2131362476);
        ConstraintLayout layout = (ConstraintLayout) root;
        RecyclerView contentView = require(root, 2131362480);
        ThrobberView loadingView = require(root, 2131362601);
        return new FragmentGalleryBinding(layout, emptyMessageView, emptyView, layout, contentView, loadingView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}

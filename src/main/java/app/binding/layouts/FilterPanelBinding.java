/*
 * Binds a layout with a ConstraintLayout root and keeps three of its children. bind probes four
 * required ids in a fixed order and builds the binding only if every probe is non-null; otherwise
 * it throws with the missing view's name.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

public final class FilterPanelBinding implements LayoutBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final RecyclerView recyclerView;

    public final ImageView tvAction;

    public FilterPanelBinding(ConstraintLayout rootView, ImageView ivClose,
            RecyclerView recyclerView, ImageView tvAction) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvAction = tvAction;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The nested ifs stop at the first null, leaving id at that probe's number. For example, with
     * the first two views present and the list absent, id is 2131362593 when the throw is reached.
     */
    public static FilterPanelBinding bind(View rootView) {
        int id = 2131362134;
        ImageView ivClose = (ImageView) R5_2.c(2131362134, rootView);
        if (ivClose != null) {
            id = 2131362230;
            // This view must be present but is not kept in the binding.
            if (R5_2.c(2131362230, rootView) != null) {
                id = 2131362593;
                RecyclerView recyclerView = (RecyclerView) R5_2.c(2131362593, rootView);
                if (recyclerView != null) {
                    id = 2131362892;
                    ImageView tvAction = (ImageView) R5_2.c(2131362892, rootView);
                    if (tvAction != null) {
                        // The root is cast only after all four probes succeed, so a root of
                        // another type throws ClassCastException rather than the missing-view
                        // error.
                        return new FilterPanelBinding((ConstraintLayout) rootView, ivClose,
                                recyclerView, tvAction);
                    }
                }
            }
        }
        // Resources.getResourceName throws Resources.NotFoundException instead if id is unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Finds and keeps the views of the images editor. bind first finds the close bar and wraps its
 * three children in a nested CloseBarBinding. It then finds the remaining children of the root and
 * passes everything to the constructor, which only stores them. Every lookup goes through require,
 * which throws on a missing id.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.R;

/**
 * View binding of the images editor (fragment_images_editor): the image pager, the strip of picked images,
 * the remove and done actions and the close bar at the top (close button, title, apply text).
 */
public final class FragmentImagesEditorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View actionsContainer;
    public final ConstraintLayout trimActions;
    public final ViewPager2 trimContainer;
    /**
     * This is a nested binding rather than a view; its own getRoot gives the close bar view.
     */
    public final CloseBarBinding trimCloseContainer;
    public final View trimRemove;
    public final RecyclerView trimList;
    public final View trimmerActionDone;

    public FragmentImagesEditorBinding(ConstraintLayout root, View actionsContainer, ConstraintLayout trimActions,
            ViewPager2 trimContainer, CloseBarBinding trimCloseContainer, View trimRemove, RecyclerView trimList,
            View trimmerActionDone) {
        this.root = root;
        this.actionsContainer = actionsContainer;
        this.trimActions = trimActions;
        this.trimContainer = trimContainer;
        this.trimCloseContainer = trimCloseContainer;
        this.trimRemove = trimRemove;
        this.trimList = trimList;
        this.trimmerActionDone = trimmerActionDone;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** Binds the inflated layout; a missing child throws with its resource name. */
    public static FragmentImagesEditorBinding bind(View root) {
        View closeBar = require(root, R.id.trim_close_container);
        // The close bar's children are searched under closeBar, not root, so a view with the same
        // id elsewhere in the layout cannot be picked up here.
        CloseBarBinding closeBinding = new CloseBarBinding(closeBar, require(closeBar, R.id.close_button),
                require(closeBar, R.id.trim_title), require(closeBar, R.id.apply_text));
        // Java evaluates arguments left to right, so the root is cast to ConstraintLayout before
        // these lookups, and a root of another class throws ClassCastException first. The
        // remaining ids are then checked in argument order, and the first missing one throws
        // before the rest are searched.
        return new FragmentImagesEditorBinding((ConstraintLayout) root, require(root, R.id.actions_container),
                require(root, R.id.trim_actions), require(root, R.id.trim_container), closeBinding,
                require(root, R.id.trim_remove), require(root, R.id.trim_list), require(root, R.id.trimmer_action_done));
    }

    /** The close bar: close button, title and apply text. */
    public static final class CloseBarBinding implements ViewBinding {
        public final View rootView;
        public final View closeButton;
        public final TextView trimTitle;
        public final TextView applyText;

        /**
         * Only stores the views; bind has already checked that each one exists.
         */
        public CloseBarBinding(View rootView, View closeButton, TextView trimTitle, TextView applyText) {
            this.rootView = rootView;
            this.closeButton = closeButton;
            this.trimTitle = trimTitle;
            this.applyText = applyText;
        }

        @Override
        public View getRoot() {
            return this.rootView;
        }
    }

    /**
     * Both the outer lookups and the close-bar lookups use this helper. Its unchecked cast defers
     * a wrong view class to a ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}

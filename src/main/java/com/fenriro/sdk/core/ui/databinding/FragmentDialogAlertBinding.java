/*
 * Holds the alert dialog's root and its five TextViews as fields. bind looks each required view up
 * by id under the given root and passes them, with that root, to the constructor. getRoot then
 * returns that same root. The result is built whole or not at all, because any absent id throws
 * before the constructor runs.
 */
package com.fenriro.sdk.core.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.core.ui.R;

/** The views of the alert dialog (layout fragment_dialog_alert): title, description and its three buttons. */
public final class FragmentDialogAlertBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final TextView descriptionTextView;
    public final TextView positiveButton;
    public final TextView negativeButton;
    public final TextView centerPositiveButton;

    public FragmentDialogAlertBinding(View root, TextView title, TextView descriptionTextView, TextView positiveButton, TextView negativeButton, TextView centerPositiveButton) {
        this.root = root;
        this.title = title;
        this.descriptionTextView = descriptionTextView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.centerPositiveButton = centerPositiveButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** A missing view throws with its resource name. */
    public static FragmentDialogAlertBinding bind(View root) {
        // The lookups run in argument order, so the exception names the first absent id in this
        // list.
        return new FragmentDialogAlertBinding(root,
                find(root, R.id.title),
                find(root, R.id.descriptionTextView),
                find(root, R.id.positiveButton),
                find(root, R.id.negativeButton),
                find(root, R.id.centerPositiveButton));
    }

    /**
     * The search covers the whole tree under root. A view that is present but is not a TextView
     * fails at the cast with ClassCastException, not with the missing-view message.
     */
    private static TextView find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (TextView) view;
    }
}

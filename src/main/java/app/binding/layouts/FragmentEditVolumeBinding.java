/*
 * Finds and keeps the views of the edit-volume sheet. The constructor itself performs every lookup
 * from the root, so bind only delegates to it. Both throw when a required child is missing.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.R;

/**
 * View binding of the edit-volume sheet (fragment_edit_volume).
 */
public final class FragmentEditVolumeBinding implements ViewBinding {
    public final View rootView;
    public final androidx.appcompat.widget.AppCompatImageView decreaseButton;
    public final androidx.appcompat.widget.AppCompatImageView increaseButton;
    public final androidx.appcompat.widget.AppCompatSeekBar volumeSeekBar;
    public final TextView valueText;
    public final TextView volumeLabel;

    public FragmentEditVolumeBinding(View rootView) {
        this.rootView = rootView;
        // The order of lookups decides which missing view is reported: the first absent id throws,
        // and the remaining ids are not searched.
        this.decreaseButton = require(rootView, R.id.decrease_button);
        this.increaseButton = require(rootView, R.id.increase_button);
        this.volumeSeekBar = require(rootView, R.id.volume_seek_bar);
        this.valueText = require(rootView, R.id.value_text);
        this.volumeLabel = require(rootView, R.id.volume_label);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** Binds the inflated layout; a missing child throws with its resource name. */
    public static FragmentEditVolumeBinding bind(View root) {
        return new FragmentEditVolumeBinding(root);
    }

    /**
     * A child of a different class than its field, such as a plain SeekBar for volume_seek_bar,
     * passes this unchecked cast. It then fails with ClassCastException at the assignment in the
     * constructor.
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

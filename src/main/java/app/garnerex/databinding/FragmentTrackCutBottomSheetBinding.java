/*
 * Binds the track cut sheet's eight child views: bind looks each one up by id under the root and
 * passes them to the constructor, which only stores them. The lookups run in a fixed order, so
 * when several ids are missing the exception names the first absent one of close_button,
 * confirm_button, cover, current_position, duration, subtitle, title and track_cut_view.
 */
package app.garnerex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.R;
import com.fenriro.sdk.core.ui.widget.TrackCutView;

/**
 * View binding of the track cut sheet (fragment_track_cut_bottom_sheet): the track's cover, title, subtitle and duration, the play position, the cut view and the close and confirm buttons.
 */
public final class FragmentTrackCutBottomSheetBinding implements ViewBinding {
    public final View rootView;
    public final View closeButton;
    public final View confirmButton;
    public final ImageView cover;
    public final TextView currentPosition;
    public final TextView duration;
    public final TextView subtitle;
    public final TextView title;
    public final TrackCutView trackCutView;

    /**
     * Stores what it is given with no lookup and no null checks, so a direct call must supply
     * every view itself.
     */
    public FragmentTrackCutBottomSheetBinding(View rootView, View closeButton, View confirmButton, ImageView cover, TextView currentPosition, TextView duration, TextView subtitle, TextView title, TrackCutView trackCutView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.cover = cover;
        this.currentPosition = currentPosition;
        this.duration = duration;
        this.subtitle = subtitle;
        this.title = title;
        this.trackCutView = trackCutView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** Binds the inflated layout; a missing child throws with its resource name. */
    public static FragmentTrackCutBottomSheetBinding bind(View root) {
        View closeButton = require(root, R.id.close_button);
        View confirmButton = require(root, R.id.confirm_button);
        ImageView cover = require(root, R.id.cover);
        TextView currentPosition = require(root, R.id.current_position);
        TextView duration = require(root, R.id.duration);
        TextView subtitle = require(root, R.id.subtitle);
        TextView title = require(root, R.id.title);
        // The custom cut view is checked by type only through the unchecked cast, so a different
        // view under this id fails at this assignment.
        TrackCutView trackCutView = require(root, R.id.track_cut_view);
        return new FragmentTrackCutBottomSheetBinding(root, closeButton, confirmButton, cover, currentPosition, duration, subtitle, title, trackCutView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        // findViewById matches the root itself or any descendant, and returns the first match
        // found in the tree.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}

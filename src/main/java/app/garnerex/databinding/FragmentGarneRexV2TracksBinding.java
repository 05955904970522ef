/*
 * Binds the track list screen: bind finds the list, and the constructor finds the empty view from
 * the root, so either entry point throws NullPointerException naming the missing id.
 */
package app.garnerex.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.R;

/**
 * View binding of the music browser's track list (fragment_audio_browser_v2_tracks).
 */
public final class FragmentGarneRexV2TracksBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView list;
    public final View emptyView;

    public FragmentGarneRexV2TracksBinding(View rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
        // Looked up here, so a root without empty_view fails even when the list is passed in
        // directly.
        this.emptyView = require(rootView, R.id.empty_view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** Binds the inflated layout; a missing child throws with its resource name. */
    public static FragmentGarneRexV2TracksBinding bind(View root) {
        RecyclerView list = require(root, R.id.list);
        return new FragmentGarneRexV2TracksBinding(root, list);
    }

    /**
     * Unchecked cast: the view's real type is checked only where the caller assigns it.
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

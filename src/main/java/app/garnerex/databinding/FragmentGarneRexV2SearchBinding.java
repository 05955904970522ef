/*
 * Binds the search screen: bind finds the search box and the result list, and the constructor
 * finds the progress view and the no-matches group from the root itself. All four ids must exist
 * under the root, or construction throws NullPointerException.
 */
package app.garnerex.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.R;
import com.fenriro.sdk.garnerex.ui.musiclibrary.widget.MusicLibrarySearchView;

/**
 * View binding of the music browser's search screen (fragment_audio_browser_v2_search): the search box and the result list.
 */
public final class FragmentGarneRexV2SearchBinding implements ViewBinding {
    public final View rootView;
    public final MusicLibrarySearchView searchView;
    public final RecyclerView list;
    public final View searchProgress;
    public final androidx.constraintlayout.widget.Group noMatchesView;

    public FragmentGarneRexV2SearchBinding(View rootView, MusicLibrarySearchView searchView, RecyclerView list) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.list = list;
        // These two come from rootView, not from arguments, so a direct constructor call still
        // needs a fully inflated layout.
        this.searchProgress = require(rootView, R.id.search_progress);
        this.noMatchesView = require(rootView, R.id.no_matches_view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** Binds the inflated layout; a missing child throws with its resource name. */
    public static FragmentGarneRexV2SearchBinding bind(View root) {
        MusicLibrarySearchView searchView = require(root, R.id.search_view);
        RecyclerView list = require(root, R.id.list);
        return new FragmentGarneRexV2SearchBinding(root, searchView, list);
    }

    /**
     * The unchecked cast lets each caller pick the view type; a wrong type fails with
     * ClassCastException at the assignment.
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

/*
 * Holds the search results layout's views, already found by the caller: the root, the recycler
 * view of searched segments and the loader group, with the root returned by getRoot.
 */
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the music search results (drafts.AnimationSettings case 23).
 */
public final class SearchResultsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView includeSearchedSegments;
    /**
     * As a Group, its visibility spreads to every referenced view, so one call swaps the loader in
     * or out.
     */
    public final Group includeSearchMusicLoader;

    public SearchResultsBinding(ConstraintLayout root, RecyclerView includeSearchedSegments, Group includeSearchMusicLoader) {
        this.root = root;
        this.includeSearchedSegments = includeSearchedSegments;
        this.includeSearchMusicLoader = includeSearchMusicLoader;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

/*
 * Holds the music search layout's views, passed in already found: the root, a loader group, a
 * progress bar, a recycler view and the music library search view, with the root returned by
 * getRoot.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.fenriro.sdk.garnerex.ui.musiclibrary.widget.MusicLibrarySearchView;

/**
 * The views of the music search screen (drafts.AnimationSettings case 26).
 */
public final class MusicSearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Being a Group, its visibility applies to all views it references, so one call toggles the
     * whole loader.
     */
    public final Group musicLoader;
    public final ProgressBar searchViewEdit;
    public final RecyclerView tabsList;
    public final MusicLibrarySearchView tabsPage;

    public MusicSearchBinding(ConstraintLayout root, Group musicLoader, ProgressBar searchViewEdit, RecyclerView tabsList, MusicLibrarySearchView tabsPage) {
        this.root = root;
        this.musicLoader = musicLoader;
        this.searchViewEdit = searchViewEdit;
        this.tabsList = tabsList;
        this.tabsPage = tabsPage;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

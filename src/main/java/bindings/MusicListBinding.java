/*
 * Holds the music list layout's views, already found and passed in: a constraint-layout root, a
 * linear container, a recycler view, a loader group and a library text view, with the root
 * returned by getRoot.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the music list (drafts.AnimationSettings case 25).
 */
public final class MusicListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout listContainer;
    public final RecyclerView includedMusicList;
    /**
     * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
     * at once.
     */
    public final Group includeSearchMusicLoader;
    public final AppCompatTextView tvMusicFromLibrary;

    public MusicListBinding(ConstraintLayout root, LinearLayout listContainer, RecyclerView includedMusicList, Group includeSearchMusicLoader, AppCompatTextView tvMusicFromLibrary) {
        this.root = root;
        this.listContainer = listContainer;
        this.includedMusicList = includedMusicList;
        this.includeSearchMusicLoader = includeSearchMusicLoader;
        this.tvMusicFromLibrary = tvMusicFromLibrary;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

/*
 * Holds the user's music list layout: the root, the recycler view of the user's music and a loader
 * group, stored as given and exposed through getRoot.
 */
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the user's own music list (drafts.AnimationSettings case 27).
 */
public final class MyMusicBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView myMusicList;
    /**
     * A Group: its visibility drives each view it references together.
     */
    public final Group includeSearchMusicLoader;

    public MyMusicBinding(ConstraintLayout root, RecyclerView myMusicList, Group includeSearchMusicLoader) {
        this.root = root;
        this.myMusicList = myMusicList;
        this.includeSearchMusicLoader = includeSearchMusicLoader;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

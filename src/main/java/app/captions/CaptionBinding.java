package app.captions;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the albums panel (layout 2131558731) that the gallery pager inflates into its content
 * container: the panel itself and its album list (id 2131361891).
 */
public final class CaptionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout albumsParentView;
    public final RecyclerView albumsRecyclerView;
    public final int kind;

    public CaptionBinding(FrameLayout rootView, FrameLayout albumsParentView, RecyclerView albumsRecyclerView, int kind) {
        this.rootView = rootView;
        this.albumsParentView = albumsParentView;
        this.albumsRecyclerView = albumsRecyclerView;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

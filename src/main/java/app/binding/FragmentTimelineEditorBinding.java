package app.binding;

import android.view.SurfaceView;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.layouts.EditorLayoutBinding;

import com.fenriro.sdk.veui.ui.PlaybackControllerView;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;

/**
 * The views of the effects timeline editor's layout under the names
 * app.clipping.effects.TimelineEditorFragment reads: the views EditorLayoutBinding finds (rootLayout
 * its root, playbackSurface its preview surface, timeline, playbackController, trackList, boardView).
 */
public final class FragmentTimelineEditorBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final SurfaceView playbackSurface;
    public final TimelineContainerView timeline;
    public final PlaybackControllerView playbackController;
    public final RecyclerView trackList;
    public final BoardView boardView;

    public FragmentTimelineEditorBinding(EditorLayoutBinding views) {
        this.rootLayout = views.rootView;
        this.playbackSurface = views.previewSurface;
        this.timeline = views.timeline;
        this.playbackController = views.playbackController;
        this.trackList = views.trackList;
        this.boardView = views.boardView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static FragmentTimelineEditorBinding bind(View root) {
        return new FragmentTimelineEditorBinding(EditorLayoutBinding.bind(root));
    }
}

package com.fenriro.sdk.veui.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.layouts.EditorLayoutBinding;

import com.fenriro.sdk.veui.ui.PlaybackControllerView;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;

/**
 * The views of the effects timeline editor's layout under the names app.captions3.TimelineEditorFragment
 * reads: the same views EditorLayoutBinding finds (surfaceView its preview surface, timelineContainer
 * its timeline, playerControls its playback controller, effectsList its track list, playerContainer
 * its playback container, contentLayout its coordinator layout).
 */
public final class FragmentTimelineEditorBinding implements ViewBinding {
    public final View root;
    public final SurfaceView surfaceView;
    public final TimelineContainerView timelineContainer;
    public final PlaybackControllerView playerControls;
    public final RecyclerView effectsList;
    public final BoardView boardView;
    public final View contentLayout;
    public final FrameLayout playerContainer;
    /** The layout's views under the names EditorLayoutBinding gives them. */
    public final EditorLayoutBinding views;

    public FragmentTimelineEditorBinding(EditorLayoutBinding views) {
        this.views = views;
        this.root = views.getRoot();
        this.surfaceView = views.previewSurface;
        this.timelineContainer = views.timeline;
        this.playerControls = views.playbackController;
        this.effectsList = views.trackList;
        this.boardView = views.boardView;
        this.contentLayout = views.coordinatorLayout;
        this.playerContainer = views.playbackContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentTimelineEditorBinding bind(View root) {
        return new FragmentTimelineEditorBinding(EditorLayoutBinding.bind(root));
    }
}

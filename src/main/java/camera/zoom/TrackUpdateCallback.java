package camera.zoom;

import app.captions2.EditorBaseFragment;
import app.captions2.VideoPreviewViewModel;
import app.editor.overlay.ThumbParams;
import app.editor.overlay.ThumbStripCallback;
import app.timeline.TimelineListener;

import java.util.HashMap;

/**
 * Holds one target for the one who made it; kind tells what it is for: 10 the V2 editor's
 * thumbnail listener (target: the editor fragment), 12 a secret key's bytes (target: the byte
 * data), 17 the music/voice screen's timeline (target: that fragment), 24 the music browser's
 * track callbacks (target: its view model), 11 the V1 editor's presenter (target: EditorFragment;
 * its timeline strip and playback controls act on the editor's player). The editor overlay reads the target as its fragment,
 * the touch listener as its input manager. As the editor overlay's presenter it is also the
 * overlay's PrireNixListener, whose owner is the same target. Kinds 17 and 18 (the timeline
 * listener) have their bodies in TimelineListener.
 */
public class TrackUpdateCallback extends TimelineListener implements ThumbStripCallback, app.effects.coroutine.PlaybackControls {
    public final Object target;
    /** The target, for a track callback. */
    public final Object viewModel;
    /** The target, for an editor presenter. */
    public final Object fragment;
    /** The target, for a touch input source. */
    public final Object inputManager;

    public TrackUpdateCallback(Object target, int kind) {
        super(target, kind);
        this.target = target;
        this.viewModel = target;
        this.fragment = target;
        this.inputManager = target;
    }

    /** For an editor presenter: shows the effects of group mode (1000, 1001, 2001, 2002...) in its editor. */
    public void selectMode(int mode) {
        ((app.editor.EditorFragment) fragment).getViewModel().selectMode(mode);
    }

    /**
     * For an editor presenter: the cancel button of the editor's playback controls stops playback
     * and goes back to the start.
     */
    public void onCancelled() {
        ((app.editor.EditorFragment) fragment).getViewModel().stopAndClear();
    }

    /**
     * For the thumbnail strip, the width of a thumbnail to its height: for the V1 editor's, its overlay listener's
     * (the frame's aspect); for the V2 editor's (kind 10), the frame's aspect too.
     */
    @Override
    public float getZoom() {
        if (fragment instanceof app.editor.EditorFragment) {
            return overlayListener().getZoom();
        }
        return (float) config.EditorConfig.getInstance().aspect.getAspect();
    }

    /** For an editor presenter: the editor overlay's listener, which starts the editor's thumbnail collector. */
    private app.bridge.DelegateAdapter overlayListener() {
        return new app.bridge.DelegateAdapter(((app.editor.EditorFragment) fragment).getBinding().editorOverlay);
    }

    /** For the V2 editor's thumbnail strip: a drag of its seek bar seeks the preview (ms); the V1 editor's seeks its player. */
    @Override
    public void setPosition(int position) {
        if (fragment instanceof app.editor.EditorFragment) {
            ((app.editor.EditorFragment) fragment).getViewModel().seekTo(position);
            return;
        }
        ((EditorBaseFragment) fragment).getViewModel().previewController.seekTo(position);
    }

    /** For the thumbnail strip: playback pauses while its seek bar is dragged. */
    @Override
    public void refresh() {
        if (fragment instanceof app.editor.EditorFragment) {
            ((app.editor.EditorFragment) fragment).getViewModel().pause();
            return;
        }
        ((EditorBaseFragment) fragment).getViewModel().updatePlayback(false);
    }

    /** For the thumbnail strip: on release, playback resumes only if it was playing. */
    @Override
    public void hide() {
        if (fragment instanceof app.editor.EditorFragment) {
            ((app.editor.EditorFragment) fragment).getViewModel().restorePlayback(true);
            return;
        }
        VideoPreviewViewModel viewModel = ((EditorBaseFragment) fragment).getViewModel();
        if (Boolean.TRUE.equals(viewModel.isPlaying.getValue())) {
            viewModel.updatePlayback(true);
        }
    }

    /** For the V1 editor's playback controls: play. */
    @Override
    public void onPlayClick() {
        ((app.editor.EditorFragment) fragment).getViewModel().startPlayback();
    }

    /** For the V1 editor's playback controls: pause. */
    @Override
    public void onPauseClick() {
        ((app.editor.EditorFragment) fragment).getViewModel().pausePlayback();
    }

    /** For the V1 editor's playback controls: cancel stops playback and goes back to the start. */
    @Override
    public void cancel() {
        onCancelled();
    }

    /**
     * For the V1 editor's timeline strip: its thumbnail size and count per screen start the editor's thumbnail
     * collector, which the overlay's listener (DelegateAdapter) runs; for the V2 editor's, its preview's.
     */
    @Override
    public void setParams(ThumbParams thumbParams) {
        if (fragment instanceof app.editor.EditorFragment) {
            overlayListener().setParams(new overlay.OverlaySize(thumbParams.imageWidth, thumbParams.imageHeight, thumbParams.numPerScreen));
            return;
        }
        ((EditorBaseFragment) fragment).getViewModel().loadThumbs(thumbParams);
    }

    /**
     * The touches of one event by pointer id, as the effect player's input manager takes them: a
     * copy, so that the caller may clear and refill its map for the next event.
     */
    public static HashMap toTouchArray(HashMap touches) {
        return new HashMap(touches);
    }
}

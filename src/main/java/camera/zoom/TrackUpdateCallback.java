package camera.zoom;

import app.timeline.TimelineListener;

import java.util.HashMap;

/**
 * Holds one target for the one who made it; kind tells what it is for: 10 the V2 editor's
 * thumbnail listener (target: the editor fragment), 12 a secret key's bytes (target: the byte
 * data), 17 the music/voice screen's timeline (target: that fragment), 24 the music browser's
 * track callbacks (target: its view model). The editor overlay reads the target as its fragment,
 * the touch listener as its input manager. As the editor overlay's presenter it is also the
 * overlay's PrireNixListener, whose owner is the same target. Kinds 17 and 18 (the timeline
 * listener) have their bodies in TimelineListener.
 */
public class TrackUpdateCallback extends TimelineListener {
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
     * The touches of one event by pointer id, as the effect player's input manager takes them: a
     * copy, so that the caller may clear and refill its map for the next event.
     */
    public static HashMap toTouchArray(HashMap touches) {
        return new HashMap(touches);
    }
}

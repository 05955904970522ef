package capture;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

import app.media6.Releasable;
import app.render.FrameResources;
import pip.PipLayout;

/**
 * The render thread's tracks and the GL resources they are drawn with. The tracks start once, on
 * the first encoded frame (active), and stop when the surface goes or the recording is released.
 */
public final class TrackRegistry implements Releasable {
    public final Size outputSize;
    public final ArrayList<TrackEntry> tracks = new ArrayList<>();
    public final FrameResources resources = new FrameResources();
    public boolean active;
    /** The picture-in-picture layout last attached. */
    public PipLayout source = PipLayout.EMPTY;
    /** The last frame time handed on, -1 before the first. */
    public long timestampNs = -1L;

    public TrackRegistry(Size outputSize) {
        this.outputSize = outputSize;
    }

    public void attach(PipLayout layout) {
        this.source = layout == null ? PipLayout.EMPTY : layout;
    }

    /** Hands a camera frame's time on to the started tracks, which then bring their frame up to it. */
    public void dispatchTimestamp(long timeNs) {
        timestampNs = timeNs;
        if (!active) {
            return;
        }
        for (TrackEntry track : tracks) {
            track.playback.update();
        }
    }

    /** The tracks as they are now, for a recording session that starts. */
    public List<TrackEntry> snapshotTracks() {
        return new ArrayList<>(tracks);
    }

    @Override
    public void release() {
        active = false;
        for (TrackEntry track : tracks) {
            track.playback.release();
        }
        tracks.clear();
        resources.release();
    }
}

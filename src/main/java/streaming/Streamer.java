package streaming;

import app.editor.overlay.CameraViewController;
import app.worker.SuspendTarget;

/** A live streamer: its execute stops the stream; camera is the camera it streams from. */
public abstract class Streamer implements SuspendTarget {
    public CameraViewController camera;
}

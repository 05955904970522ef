package app.camera.session;

import app.camera.errors.MaxDurationException;

/** Error event of the camera screen: no room is left for another segment within the recording limits. */
public final class RecordingLimitReached extends MaxDurationException {
}

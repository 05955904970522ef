// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// Keeps the completer of an encoder session's ready future (kind 0) or released future (kind 1).
package app.dispatch5;

import app.coroutines.dispatch.EncoderSession;
import app.core2.TaskFactory;
import app.pending.PendingResult;

public class AudioVolumeViewModel implements TaskFactory.Resolver {
    public final EncoderSession session;
    public final int kind;

    public AudioVolumeViewModel(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(PendingResult completer) {
        if (kind == 0) {
            session.readyCompleter = completer;
            return "ReadyToReleaseFuture " + session;
        }
        session.releasedCompleter = completer;
        return "ReleasedFuture " + session;
    }
}

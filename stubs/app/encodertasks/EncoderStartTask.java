// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// Configures the session's video encoder for the surface request (kind 7). This build has no
// video encoder to make, so the configuration fails.
package app.encodertasks;

import app.coroutines.dispatch.EncoderSession;
import app.core2.TaskFactory;
import app.encoder.EncoderConfig;
import app.pending.PendingResult;

public class EncoderStartTask implements TaskFactory.Resolver {
    public final EncoderSession session;
    public final Object request;
    public final EncoderConfig config;
    public final int kind;

    public EncoderStartTask(EncoderSession session, Object request, EncoderConfig config, int kind) {
        this.session = session;
        this.request = request;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(PendingResult completer) {
        completer.fail(new IllegalStateException("No video encoder available for " + config.mimeType));
        return "ConfigureVideoEncoderFuture " + session;
    }
}

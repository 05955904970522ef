// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// A video encoder session: its state, the surface request it serves, its ready and released
// futures, and the executors it runs on.
package app.coroutines.dispatch;

import app.dispatch5.ApiResult;
import app.pending.PendingResult;

import java.util.concurrent.Executor;

public class EncoderSession {
    public final Object encoderFactory;
    public final Executor sequentialExecutor;
    public final Object executor;
    public Object state = ApiResult.NOT_INITIALIZED;
    public Object surfaceRequest;
    public PendingResult readyFuture;
    public PendingResult releasedFuture;
    public PendingResult readyCompleter;
    public PendingResult releasedCompleter;

    public EncoderSession(Object encoderFactory, Executor sequentialExecutor, Object executor) {
        this.encoderFactory = encoderFactory;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
    }

    @Override
    public String toString() {
        return "VideoEncoderSession@" + Integer.toHexString(hashCode()) + " state=" + state;
    }
}

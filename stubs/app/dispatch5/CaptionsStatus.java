// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// The recorder: its encoder session, the encoder factory and executors, the media spec source,
// the video capabilities, whether the data-space quirk fix is on, and the encoder config chosen.
package app.dispatch5;

import app.coroutines.dispatch.EncoderSession;
import app.encoder.EncoderConfig;
import app.events.EventSink;

import java.util.concurrent.Executor;

public class CaptionsStatus {
    public EncoderSession encoderSession;
    public final Object encoderFactory;
    public final Executor sequentialExecutor;
    public final Executor executor;
    public final EventSink mediaSpecSource;
    public final Object videoCapabilities;
    public boolean dataSpaceQuirkEnabled;
    public EncoderConfig encoderConfig;

    public CaptionsStatus(Object encoderFactory, Executor sequentialExecutor, Executor executor, EventSink mediaSpecSource, Object videoCapabilities) {
        this.encoderFactory = encoderFactory;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
        this.mediaSpecSource = mediaSpecSource;
        this.videoCapabilities = videoCapabilities;
        this.encoderSession = new EncoderSession(encoderFactory, sequentialExecutor, executor);
    }

    /** The current value of an observable source. */
    public static Object getValue(EventSink source) {
        return source.value;
    }
}

package recording;

import java.util.concurrent.Future;

import encoders.Encoder;
import encoding.EncoderSetup;

/**
 * The video recorder's state as its encoder callbacks see it: the recording in progress, where it
 * goes, the active encoder and the pending release of the previous one.
 */
public class VideoRecorder {
    public Object inProgressRecording;
    public Object outputTarget;
    public int stopErrorCode;
    public Encoder activeEncoder;
    public EncoderSetup encoderSetup;
    public Future<?> releaseFuture;

    public static void releaseEncoder(Encoder encoder) {
        encoder.release();
    }

    public void setEncoderReleaseFuture(Future<?> future) {
        this.releaseFuture = future;
    }

    /** The active encoder is gone; a new one is set up on the next recording. */
    public void onEncoderReleased(boolean reset) {
        this.activeEncoder = null;
        if (reset) {
            this.encoderSetup = null;
        }
    }

    /** Ends the recording in progress with the given error code (0 for none). */
    public void finalizeRecording(int errorCode) {
        this.stopErrorCode = errorCode;
        this.inProgressRecording = null;
    }
}

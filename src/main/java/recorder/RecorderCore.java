package recorder;

import android.view.Surface;

import encoder.EncoderImpl;

import executor.SerialExecutor;

import videosource.VideoEncoderSetup;

/**
 * The video recorder: its state, the encoder and surface it records from and the recordings that
 * are pending, active or in progress. State and recordings change under lock.
 */
public final class RecorderCore {
    public static final long RETRY_DELAY_MS = 1000L;

    public final Object lock = new Object();
    public final SerialExecutor executor;
    public final EncoderInfoHolder encoderInfo = new EncoderInfoHolder();
    public VideoEncoderSetup videoEncoderSetup;
    public EncoderImpl videoEncoder;
    public Surface latestSurface;
    public RecorderState state = RecorderState.CONFIGURING;
    public SkippedEvent audioState = SkippedEvent.INACTIVE;
    public RecordingRecord pendingRecording;
    public RecordingRecord activeRecording;
    public RecordingRecord inProgressRecording;
    public boolean awaitingNewSurface;
    public boolean pendingStatusUpdate;
    public int streamId = -1;
    private long recordingStartNanos;

    public RecorderCore(SerialExecutor executor) {
        this.executor = executor;
    }

    public void setState(RecorderState state) {
        synchronized (lock) {
            this.state = state;
        }
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    /** The stream id follows the surface: -1 while there is none. */
    public void onSurfaceUpdated(Surface surface) {
        setStreamId(surface == null ? -1 : surface.hashCode());
    }

    /** Leaves a pending state for IDLING once no recording is pending any more. */
    public void resetPendingState() {
        if (state == RecorderState.PENDING_RECORDING || state == RecorderState.PENDING_PAUSED) {
            setState(RecorderState.IDLING);
        }
    }

    /** The pending recording becomes the active one; a PENDING_PAUSED recorder goes to PAUSED, else to RECORDING. */
    public RecordingRecord makePendingRecordingActive(RecorderState current) {
        activeRecording = pendingRecording;
        pendingRecording = null;
        setState(current == RecorderState.PENDING_PAUSED ? RecorderState.PAUSED : RecorderState.RECORDING);
        return activeRecording;
    }

    /** The encoder's output now goes to recording. */
    public void updateEncoderCallbacks(RecordingRecord recording, boolean videoOnly) {
        inProgressRecording = recording;
    }

    public RecordingStats currentStats() {
        long duration = inProgressRecording == null ? 0L : System.nanoTime() - recordingStartNanos;
        return new RecordingStats(duration, 0L);
    }

    /** Starts recording on the encoder, paused when asked, and sends its first status. */
    public void startRecording(RecordingRecord recording, boolean startPaused) {
        updateEncoderCallbacks(recording, true);
        recordingStartNanos = System.nanoTime();
        videoEncoder.start();
        if (startPaused) {
            videoEncoder.pause();
        }
        recording.dispatchEvent(new Cancellable(recording.options, currentStats()), false);
    }

    /** Ends recording with error (0 for none) and lets it go. */
    public void finalizeRecording(RecordingRecord recording, int error) {
        RecordingStats stats = currentStats();
        synchronized (lock) {
            if (inProgressRecording == recording) {
                inProgressRecording = null;
            }
            if (activeRecording == recording) {
                activeRecording = null;
            }
        }
        recording.finalizeError = error;
        recording.dispatchEvent(new Cancellable(recording.options, stats), true);
    }

    /** The latest encoder info, posted when an encoder is installed. */
    public static final class EncoderInfoHolder {
        public volatile Object value;

        public void post(Object value) {
            this.value = value;
        }
    }
}

package recording;

/** The voice-over recording state the editor shows: whether it records, and at which position (ms). */
public final class RecordingState {
    public final boolean isRecording;
    public final int positionMs;

    public RecordingState(boolean isRecording, int positionMs) {
        this.isRecording = isRecording;
        this.positionMs = positionMs;
    }
}

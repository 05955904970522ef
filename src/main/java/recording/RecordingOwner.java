package recording;

/** Holds the recorder a recording belongs to. */
public final class RecordingOwner {
    public final Recorder recorder;

    public RecordingOwner(Recorder recorder) {
        this.recorder = recorder;
    }
}

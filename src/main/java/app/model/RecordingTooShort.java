package app.model;

/** The music editor's error for a voice-over take shorter than 100 ms: the take is dropped. */
public final class RecordingTooShort {
    public static final RecordingTooShort INSTANCE = new RecordingTooShort();

    private RecordingTooShort() {
    }
}

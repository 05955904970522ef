package tracks;

/** The status codes of a generated track's task. */
public enum TrackState {
    IN_PROGRESS(1),
    DONE(2);

    private final int code;

    TrackState(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }
}

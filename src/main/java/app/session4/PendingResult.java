package app.session4;

/** A change of the session's recording state, as handed to the session callbacks. */
public final class PendingResult {
    public final RecordingState2 state;

    public PendingResult(RecordingState2 state) {
        this.state = state;
    }
}

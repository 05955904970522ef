package app.session4;

/**
 * State of a recording that has been stopped.
 */
public final class StoppedState extends RecordingState2 {

    /**
     * There is one shared instance, and its toString gives the label Stopped.
     */
    public static final StoppedState INSTANCE = new StoppedState();

    @Override
    public final String toString() {
        return "Stopped";
    }
}

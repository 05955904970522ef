package app.session4;

/** The request was handed over without error. */
public final class Success extends RecordingHelper {
    public static final Success SUCCESS = new Success();

    private Success() {
    }
}

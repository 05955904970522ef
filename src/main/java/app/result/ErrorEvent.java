package app.result;

/** An error to show once. */
public final class ErrorEvent {
    public final Exception error;

    public ErrorEvent(Exception error) {
        this.error = error;
    }
}

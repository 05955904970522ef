package app.effects.coroutine;

/** A message to show for a failed trim or export; null when nothing should be shown. */
public final class ErrorMessage {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}

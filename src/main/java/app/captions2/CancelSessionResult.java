package app.captions2;

/**
 * The host of the captions sheet (its parent fragment or activity), told with the session's
 * result when the sheet steps back out of a captions session.
 */
public interface CancelSessionResult {
    void onCancelSessionResult(boolean result);
}

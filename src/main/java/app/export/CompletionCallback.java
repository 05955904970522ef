package app.export;

/**
 * Told once when a piece of work has completed (DraftsResetListener replaces the current draft then).
 */
public interface CompletionCallback {
    void onComplete();
}

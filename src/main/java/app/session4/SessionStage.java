package app.session4;

/**
 * Whether a verification is for a new session or re-verifies one already recorded.
 */
public enum SessionStage {
    NEW,
    REVERIFY
}

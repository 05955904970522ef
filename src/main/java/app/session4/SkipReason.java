package app.session4;

/**
 * Why a session start was skipped (see Skipped3).
 */
public abstract class SkipReason {
}

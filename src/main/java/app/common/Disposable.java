package app.common;

/**
 * Lock object the clipping manager keeps for its saves; it has no state of its own.
 */
public final class Disposable {
}

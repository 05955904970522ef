package app.session4;

/**
 * The outcome of a screen tag request.
 */
public interface TagResultInfo {
}

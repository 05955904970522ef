package app.session4;

/**
 * The components' gesture manager slot; nothing fills it yet.
 */
public final class ScreenActionGestureManager {
}

package app.tracking;

/**
 * Navigation state shared by the screen tracking: pendingCount is the number of pending
 * navigation steps, cleared when the back key is released (WindowCallbackWrapper).
 */
public final class NavigationState {
    public static int pendingCount;

    private NavigationState() {
    }
}

package app.windows;

import app.menu.Menu;

/**
 * The window of an activity with an action bar.
 */
public class Window {
    /**
     * Window feature id of the support action bar.
     */
    private static final int FEATURE_SUPPORT_ACTION_BAR = 108;

    public final android.view.Window window;

    public Window(android.view.Window window) {
        this.window = window;
    }

    /**
     * Tells the window callback that the action bar's panel with menu closed.
     */
    public void closeActionMenu(Menu menu) {
        android.view.Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }
}

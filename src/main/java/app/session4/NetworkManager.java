package app.session4;

import app.router.MethodRouter;
import screenshots.ScreenshotState;

/**
 * The screenshot module's network side: its method router and screenshot state.
 */
public final class NetworkManager {
    public final MethodRouter router;
    public final ScreenshotState screenshotState;

    public NetworkManager(MethodRouter router, ScreenshotState screenshotState) {
        this.router = router;
        this.screenshotState = screenshotState;
    }
}

// Stand-in for an internal class of the UXCam SDK (not in this tree): the screenshot module's
// shared state. It holds the screen rects stored for the next screenshot to cover; a draw
// consumes them.
package app.screenshot;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public final class ScreenshotState extends screenshots.ScreenshotState {
    public final List<Rect> capturedRects = new ArrayList<>();

    /** A copy of the stored rects. */
    public synchronized List<Rect> snapshot() {
        return new ArrayList<>(capturedRects);
    }

    public synchronized void clear() {
        capturedRects.clear();
    }
}

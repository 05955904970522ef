// Stand-in for an internal class of the UXCam SDK (not in this tree): WebView occlusion.
// One sample of a WebView page: the screen rects of its elements to hide, and when it was taken.
package app.sessionflow;

import android.graphics.Rect;

import java.util.List;

public final class CancelledEvent {
    public final List<Rect> rects;
    public final long uptimeMillis;

    public CancelledEvent(List<Rect> rects, long uptimeMillis) {
        this.rects = rects;
        this.uptimeMillis = uptimeMillis;
    }
}

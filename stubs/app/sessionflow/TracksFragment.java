// Stand-in for an internal class of the UXCam SDK (not in this tree): WebView occlusion.
// The rects chosen to hide for one WebView (keyed by its identity hash) at a URL, and whether the
// entry came from the cache.
package app.sessionflow;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public final class TracksFragment {
    public final int key;
    public final String url;
    public final List<Rect> rects;
    public final long timestamp;
    public final boolean isCached;

    public TracksFragment(int key, String url, List<Rect> rects, long timestamp, boolean isCached) {
        this.key = key;
        this.url = url;
        this.rects = rects;
        this.timestamp = timestamp;
        this.isCached = isCached;
    }

    /** A copy of a cached entry, marked as coming from the cache. */
    public static TracksFragment copyOf(TracksFragment entry) {
        List<Rect> rects = new ArrayList<>();
        for (Rect rect : entry.rects) {
            rects.add(new Rect(rect));
        }
        return new TracksFragment(entry.key, entry.url, rects, entry.timestamp, true);
    }
}

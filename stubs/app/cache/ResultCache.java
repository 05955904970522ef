// Stand-in for an internal class of the UXCam SDK (not in this tree): WebView occlusion.
// The last result kept per WebView.
package app.cache;

import app.sessionflow.TracksFragment;

import java.util.concurrent.ConcurrentHashMap;

public final class ResultCache {
    public final ConcurrentHashMap<Integer, TracksFragment> entries = new ConcurrentHashMap<>();

    public TracksFragment lookup(int key) {
        return entries.get(key);
    }

    public void store(int key, TracksFragment entry) {
        entries.put(key, entry);
    }
}

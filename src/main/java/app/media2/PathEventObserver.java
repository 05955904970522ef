/*
 * Forwards each FileObserver event for a path string to a listener, passing the event code and
 * relative path; like FileEventObserver, it reports nothing until startWatching is called.
 */
package app.media2;

import app.captions2.EditorComposableLambda;

import android.os.FileObserver;

import androidx.annotation.Nullable;

public final class PathEventObserver extends FileObserver {
    public final EditorComposableLambda listener;

    public PathEventObserver(EditorComposableLambda listener, String path) {
        // 520 = CLOSE_WRITE | DELETE
        super(path, 520);
        this.listener = listener;
    }

    @Override
    public final void onEvent(int event, @Nullable String path) {
        listener.invoke(event, path);
    }
}

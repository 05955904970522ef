/*
 * Forwards each FileObserver event on a File to a listener, passing the event code and a path that
 * may be null; no events arrive until startWatching is called.
 */
package app.media2;

import app.captions2.EditorComposableLambda;

import android.os.FileObserver;

import androidx.annotation.Nullable;

import java.io.File;

public final class FileEventObserver extends FileObserver {
    public final EditorComposableLambda listener;

    public FileEventObserver(File file, EditorComposableLambda listener) {
        // 520 = CLOSE_WRITE | DELETE
        super(file, 520);
        this.listener = listener;
    }

    @Override
    public final void onEvent(int event, @Nullable String path) {
        listener.invoke(event, path);
    }
}

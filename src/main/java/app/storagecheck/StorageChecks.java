package app.storagecheck;

import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;

/**
 * Free-space check before an export: about a megabyte per second of video must fit in the app's
 * files directory.
 */
public final class StorageChecks {
    private StorageChecks() {
    }

    public static boolean isEnoughSpace(EditorSession editor, long totalDurationMs) {
        long needed = (long) (totalDurationMs / 1000.0 * 1_000_000L);
        return ((SessionEditor) editor).context.getFilesDir().getUsableSpace() > needed;
    }
}

/*
 * Listener that removes its key from SessionFileCleaner's shared pendingFiles map on both
 * callbacks. On a data chunk it first deletes the file, and if the parent directory is then empty
 * it deletes that directory too.
 */
package app.session4;

import java.io.File;

public final class CacheFileCleanup implements EventListener {
    public final File file;
    public final String key;

    public CacheFileCleanup(SessionFileCleaner sessionFileCleaner, File file, String key) {
        this.file = file;
        this.key = key;
    }

    @Override
    public final void onVideoFrame(UploadFailure uploadFailure) {
        SessionFileCleaner.pendingFiles.remove(this.key);
    }

    @Override
    public final void onDataChunk(DataChunk dataChunk) {
        // The parent directory is checked only after the file itself was deleted.
        if (this.file.delete()) {
            File parentFile = this.file.getParentFile();
            File[] listFiles = parentFile != null ? parentFile.listFiles() : null;
            // The directory is removed only when listFiles reports zero entries; a null listing
            // leaves it in place.
            if (listFiles != null && listFiles.length == 0 && parentFile != null) {
                parentFile.delete();
            }
        }
        SessionFileCleaner.pendingFiles.remove(this.key);
    }
}

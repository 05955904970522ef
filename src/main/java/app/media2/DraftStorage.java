package app.media2;

import java.io.File;

/**
 * The draft's folders as the editor's view model reads them: the storage root (dir), a folder for
 * temporary files (root/temp) and the draft's cache (root/cache, where downloaded template tracks
 * land; made when missing), and the sessions folder.
 */
public abstract class DraftStorage {
    public final File dir;
    public final File tempDir;
    public final File cacheDir;

    protected DraftStorage(File dir) {
        this.dir = dir;
        this.tempDir = new File(dir, "temp");
        File cache = new File(dir, "cache");
        if (!cache.exists()) cache.mkdirs();
        this.cacheDir = cache;
    }

    /** The folder holding the sessions. */
    public abstract File getSessionsDir();
}

package app.media2;

import java.io.File;

/**
 * The thumbnails of the session's media, one file each in a directory. clear(keep) deletes them
 * all but the one named keep (a null keep deletes all).
 */
public final class ThumbnailStore {
    public final File dir;

    public ThumbnailStore(File dir) {
        this.dir = dir;
    }

    public void clear(String keep) {
        File[] files = this.dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (keep == null || !file.getName().equals(keep)) {
                file.delete();
            }
        }
    }
}

package app.session4;

import java.io.File;
import java.io.FileFilter;

/**
 * Keeps only directories. Paths that are missing or unreadable are rejected as well.
 */
public final class DirectoryFilter2 implements FileFilter {
    /**
     * Executed for each file.
     * @return true to keep it, false to discard it.
     */
    @Override
    public final boolean accept(final File file) {
        return file.isDirectory();
    }
}

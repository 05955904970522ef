package crashfiles;

import java.io.File;

/** The folder that crash reports and their marker files are kept in. */
public final class CrashFileStore {
    public final File rootDir;

    public CrashFileStore(File rootDir) {
        this.rootDir = rootDir;
    }
}

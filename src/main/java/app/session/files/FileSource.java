package app.session.files;

import java.io.File;

/** Where a session's files are kept (root). */
public class FileSource {
    public final File root;

    public FileSource(File root) {
        this.root = root;
    }
}

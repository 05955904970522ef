package files;

import okio.Path;

/** okio's Path under a renamed name: a file path read through a real okio Path. */
public final class FilePath {
    public final Path path;

    public FilePath(Path path) {
        this.path = path;
    }

    /** The last segment of the path. */
    public String getName() {
        return path.name();
    }
}

package path;

import java.io.File;
import java.util.List;

/** A path split into its root (a File, "" when relative) and its names after the root (Files). */
public final class PathParts {
    public final File root;
    public final List segments;

    public PathParts(File root, List segments) {
        this.root = root;
        this.segments = segments;
    }
}

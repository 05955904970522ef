package app.vector;

/**
 * Path node that closes the current sub-path ('z' or 'Z'); it has no arguments, so one instance
 * serves every path.
 */
public final class PathClose {
    public static final PathClose INSTANCE = new PathClose();

    private PathClose() {
    }
}

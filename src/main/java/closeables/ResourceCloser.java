package closeables;

/** Closes a resource and lets its failure through to the caller. */
public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static void close(AutoCloseable resource) throws Exception {
        resource.close();
    }
}

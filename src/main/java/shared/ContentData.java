package shared;

/**
 * Holds the shared main-thread executor, made once on first request.
 */
public final class ContentData {
    public static volatile MainHandlerExecutor instance;

    private ContentData() {
    }
}

package buffers;

/**
 * The screenshot module's buffer pool (kind 4), shared by the resource cache, the memory cache,
 * the selector and the renderer.
 */
public final class DebugLogger {
    public final int kind;

    public DebugLogger(int kind) {
        this.kind = kind;
    }
}

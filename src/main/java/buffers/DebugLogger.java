package buffers;

import pool.ResourcePool;

/**
 * The screenshot module's buffer pool (kind 4), shared by the resource cache, the memory cache,
 * the selector and the renderer: a pool of screenshot buffers, released when memory runs low.
 */
public final class DebugLogger extends ResourcePool {
    public final int kind;

    public DebugLogger(int kind) {
        this.kind = kind;
    }
}

package cache

import android.content.Context
import buffers.DebugLogger

/**
 * A cache of captured screen content for the screenshot module, kept within a memory budget
 * (bytes; 0 for none) and drawing its buffers from the shared pool (first) in a context (second):
 * the entries by key, and the latest one. When memory runs low the pool is released and its
 * callbacks unregistered from the context.
 */
class InputViews(
    @JvmField val budgetBytes: Long,
    @JvmField val first: DebugLogger,
    @JvmField val second: Context,
) {
    /** A cache with no budget, for the resource cache. */
    constructor(second: Context, first: DebugLogger) : this(0L, first, second)

    @JvmField
    val entries: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    var latest: Any? = null
}

package cache

import android.content.Context
import buffers.DebugLogger

/**
 * A cache of captured screen content for the screenshot module, kept within a memory budget
 * (bytes; 0 for none) and drawing its buffers from the shared pool: the entries by key, and the
 * latest one.
 */
class InputViews(
    @JvmField val budgetBytes: Long,
    @JvmField val bufferPool: DebugLogger,
    @JvmField val context: Context,
) {
    /** A cache with no budget, for the resource cache. */
    constructor(context: Context, bufferPool: DebugLogger) : this(0L, bufferPool, context)

    @JvmField
    val entries: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    var latest: Any? = null
}

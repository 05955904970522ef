/*
 * Wraps a native buffer queue of size 20 that is created during construction. Native code reports
 * the free-buffer count through onNativeBufferQueueStatusUpdated, which stores it and hands it to
 * each QueueCallback in callbacks.
 */
package com.fenriro.sdk.ve.media

import app.media6.Releasable
import androidx.annotation.Keep

internal class BufferQueue : Releasable {
    @Keep
    interface QueueCallback {
        fun onBufferProcessed(queue: BufferQueue, index: Int)
    }

    @Volatile
    var freeBuffers = 0
        private set

    private val callbacks = ArrayList<QueueCallback>()
    val nativeHandle = nativeInit(20)

    @Keep
    private fun onNativeBufferQueueStatusUpdated(freeBuffers: Int) {
        // @Volatile lets threads other than the native caller read the latest count.
        this.freeBuffers = freeBuffers
        callbacks.forEach {
            // The index argument receives the free-buffer count.
            it.onBufferProcessed(this, freeBuffers)
        }
    }

    override fun release() {
        nativeRelease(nativeHandle)
    }

    private external fun nativeInit(size: Int): Long
    private external fun nativeRelease(handle: Long)
}

/*
 * Exposes two native buffer operations: mixing samples at a volume and erasing a buffer.
 */
package com.fenriro.sdk.core.data

import java.nio.ByteBuffer

object AudioSamplesMixer {
    @JvmStatic
    external fun mixSamples(sourceBuffer: ByteBuffer, mixBuffer: ByteBuffer, volume: Int)
    @JvmStatic
    external fun erase(buffer: ByteBuffer)

    /**
     * Loads the native library when the object is first used, before either external call runs.
     */
    init {
        System.loadLibrary("native-core-sdk")
    }
}

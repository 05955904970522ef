/*
 * Pushes PCM audio chunks through a native filter graph whose handle is created at construction.
 * The graph gets the DEFAULT format, the given filter string, waitForNewBuffers set to false and
 * the native handle of the given BufferQueue. Converted buffers come back through NativeListener,
 * by way of a SingleAudioFormatterListener wrapping this instance, and are returned with
 * releaseBuffer. add, flush and clear forward to the handle, and ProcessResult.from maps the
 * native int results. Properties initialize in declaration order, so format and frameSize are set
 * before handle's initializer runs nativeInit.
 */
package com.fenriro.sdk.ve.media

import android.os.ParcelUuid
import androidx.annotation.Keep
import app.media6.AudioChunk
import com.google.android.gms.internal.mlkit_vision_face_bundled.PcmEncodings
import app.payment2.DispatchingCallback
import app.core3.Rational2
import java.nio.ByteBuffer

internal class SingleAudioFormatter(
    val uuid: ParcelUuid,
    filterGraph: String,
    bufferQueue: BufferQueue,
    val callback: DispatchingCallback
) {

    companion object {
        init {
            System.loadLibrary("native-ve-sdk")
        }

        /**
         * The native handle comes from the caller as avf rather than being read from
         * instance.handle.
         */
        fun releaseBuffer(instance: SingleAudioFormatter, avf: Long, bufferIndex: Int) {
            instance.nativeReleaseBuffer(avf, bufferIndex)
        }
    }

    @JvmField
    val format = `AudioDecoder$Format`.DEFAULT

    init {
        Rational2(0L, 3)
    }

    /**
     * Bytes per frame: channelCount times PcmEncodings.d of the encoding. If d gave 2 for a stereo
     * format, frameSize would be 4, and add would turn 4098 remaining bytes into 1024 samples,
     * dropping the partial frame.
     */
    @JvmField
    val frameSize = format.channelCount * PcmEncodings.d(format.format)
    @JvmField
    val handle: Long =
        nativeInit(
            format = format,
            filters = filterGraph,
            waitForNewBuffers = false,
            callback = SingleAudioFormatterListener(this),
            queueHandle = bufferQueue.nativeHandle
        )

    /**
     * Capacity, not remaining bytes, picks the case. A zero-capacity buffer is sent as null with
     * offset 0, count 0 and pts 0/1. A buffer that has capacity but nothing remaining is still
     * passed, with a sample count of 0.
     */
    fun add(chunk: AudioChunk): ProcessResult {
        return ProcessResult.from(
            nativeAdd(
                handle,
                inSamples = if (chunk.buffer.capacity() > 0) chunk.buffer else null,
                offset = if (chunk.buffer.capacity() > 0) chunk.buffer.position() else 0,
                sampleCount = if (chunk.buffer.capacity() > 0) (chunk.buffer.remaining() / frameSize) else 0,
                ptsNum = if (chunk.buffer.capacity() > 0) chunk.range.numerator else 0,
                ptsDen = if (chunk.buffer.capacity() > 0) chunk.range.denominator else 1
            )
        )
    }

    fun flush(): ProcessResult {
        return ProcessResult.from(
            nativeFlush(handle)
        )
    }

    fun clear() {
        nativeClear(handle)
    }


    private external fun nativeInit(
        format: `AudioDecoder$Format`,
        filters: String,
        waitForNewBuffers: Boolean,
        callback: NativeListener,
        queueHandle: Long
    ): Long

    private external fun nativeAdd(
        handle: Long,
        inSamples: ByteBuffer?,
        offset: Int,
        sampleCount: Int,
        ptsNum: Long,
        ptsDen: Long
    ): Int

    private external fun nativeFlush(
        handle: Long
    ): Int

    private external fun nativeReleaseBuffer(handle: Long, index: Int)

    private external fun nativeClear(handle: Long)

    @Keep
    interface NativeListener {
        fun onAudioBufferConverted(
            dataIndex: Int,
            data: ByteBuffer?,
            presentationTimeSecNum: Long,
            presentationTimeSecDen: Long,
            samples: Int
        )
    }
}

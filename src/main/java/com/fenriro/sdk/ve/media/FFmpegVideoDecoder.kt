/*
 * Wraps a native video decoder whose handle is created in init from the source path, a queue limit
 * of 6 and a VideoDecoderCallback built around this instance. Each VideoFrameSource method
 * forwards to one native function on that handle. The companion's init loads the native library
 * when the class is initialized, which is before any instance's init calls nativeInit.
 */
package com.fenriro.sdk.ve.media

import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import java.nio.ByteBuffer

internal class FFmpegVideoDecoder(
    context: Context,
    sourceUri: Uri,
    @JvmField val frameListener: VideoFrameListener,
    @JvmField val formatListener: VideoDecodeListener,
) : VideoFrameSource {
    /**
     * Set once in init from nativeInit and passed to every native call; getState treats -1 as
     * having no decoder.
     */
    private val handle: Long
    @JvmField var params: DecodeParams? = null
    @JvmField var finished = false

    override fun start() {
        nativeInterrupt(handle)
    }

    override fun seekTo(timeUs: Long) {
        nativeSeekTo(handle, timeUs)
    }

    override fun releaseBuffer(index: Int) {
        nativeReleaseBuffer(handle, index)
    }

    override fun clear() {
        nativeClear(handle)
    }

    /**
     * FINISHED only when the handle is not -1, nativeDecode returns true and finished is still
     * false; any other case gives FAILED, and with a -1 handle nativeDecode is not called because
     * && stops early.
     */
    override fun getState(): CompletionState =
        if (handle != -1L && nativeDecode(handle) && !finished)
            CompletionState.FINISHED
        else
            CompletionState.FAILED

    companion object {
        init {
            System.loadLibrary("native-ve-sdk")
        }
    }

    init {
        val decoderCallback = VideoDecoderCallback(this)
        // A null path from getSafPathForRead becomes an empty string, which is passed to
        // nativeInit unchanged.
        val videoPath = FFmpegHelper.getSafPathForRead(context, sourceUri) ?: ""
        handle = nativeInit(
            path = videoPath,
            queueLimit = 6,
            callback = decoderCallback
        )
    }

    private external fun nativeInit(
        path: String,
        queueLimit: Int,
        callback: DecodeCallback
    ): Long

    private external fun nativeInterrupt(handle: Long)
    private external fun nativeReleaseBuffer(handle: Long, index: Int)
    private external fun nativeSeekTo(handle: Long, positionUs: Long)
    private external fun nativeDecode(handle: Long): Boolean
    private external fun nativeClear(handle: Long)

    @Keep
    internal interface DecodeCallback {
        fun onFrameDecoded(index: Int, buffer: ByteBuffer?, presentationTimeUs: Long)
        fun onMetaReceived(
            containerWidth: Int,
            containerHeight: Int,
            colorFormat: Int,
            rotationDegrees: Int,
            frameRate: Int,
            startPtsUs: Long,
            endPtsUs: Long
        )

        fun onSeekPerformed(ptsUs: Long)
    }
}

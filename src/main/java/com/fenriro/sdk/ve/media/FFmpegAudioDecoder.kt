/*
 * Decodes audio from a content Uri with a native decoder, which is opened on a SAF path from
 * FFmpegHelper. Native code calls back into an anonymous DecodeCallback. Metadata replaces the
 * stored format, and each decoded frame goes to the listener with its buffer index, sample count
 * and a fractional timestamp. getState runs one native decode call and maps its int result to a
 * CompletionState. Buffers handed to the listener are given back by index with releaseBuffer. The
 * native library is loaded when the class is initialized, before any external function is called.
 */
package com.fenriro.sdk.ve.media

import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import app.bridge3.BridgeAdapter
import java.nio.ByteBuffer

class FFmpegAudioDecoder(
    context: Context,
    sourceUri: Uri,
    val source: BridgeAdapter,
    val listener: DecodeListener,
    format: `AudioDecoder$Format`?,
    waitForNewBuffers: Boolean
) : MediaController {

    private val nativeHandle: Long
    /**
     * Starts null and is set only by onMetaReceived; the constructor's format argument is sent to
     * native code and never stored here.
     */
    private var format: `AudioDecoder$Format`? = null

    /**
     * @param context   Android app context
     * @param sourceUri URI of the input file
     * @param format    expected audio playback format
     */
    init {
        val callback = object :
            DecodeCallback {
            override fun onMetaReceived(format: Int, channelCount: Int, sampleRate: Int) {
                // The outer field has to be qualified because the Int parameter named format hides
                // it.
                this@FFmpegAudioDecoder.format =
                    `AudioDecoder$Format`(format, channelCount, sampleRate)
            }

            override fun onFrameDecoded(
                index: Int,
                buffer: ByteBuffer?,
                samples: Int,
                presentationTimeSecNum: Long,
                presentationTimeSecDen: Long
            ) {
                listener.onFrameAvailable(
                    this@FFmpegAudioDecoder,
                    index,
                    buffer,
                    samples.toLong(),
                    presentationTimeSecNum,
                    presentationTimeSecDen
                )
            }

            // This decoder ignores free-buffer updates.
            override fun onBufferQueueStatusUpdated(freeBuffers: Int) = Unit
        }

        val safPathForRead = FFmpegHelper.getSafPathForRead(context, sourceUri)
        nativeHandle = nativeInit(
            safPathForRead ?: "",
            callback,
            format ?: `AudioDecoder$Format`(2, -1, -1),
            waitForNewBuffers
        )
    }

    override fun start() {
        nativeInterrupt(nativeHandle)
    }

    override fun seekTo(timeInUs: Long) {
        // A handle of -1 skips the native seek.
        if (nativeHandle != -1L) {
            nativeSeekTo(nativeHandle, timeInUs)
        }
    }

    override fun releaseBuffer(index: Int) {
        // An index of -1 is skipped rather than passed to native code.
        if (index != -1) {
            nativeReleaseBuffer(nativeHandle, index)
        }
    }

    /**
     * Clear native buffers
     */
    override fun clear() {
        nativeClear(nativeHandle)
    }

    override fun getState(): CompletionState {
        val data = if (nativeHandle != -1L) {
            nativeDecode(nativeHandle)
        } else {
            // With a -1 handle the value is 0, which falls to the else branch and gives FAILED.
            0
        }
        // Native decode result: 1 means finished, 2 means paused, anything else is a failure
        return when (data) {
            1 -> CompletionState.FINISHED
            2 -> CompletionState.PAUSED
            else -> CompletionState.FAILED
        }
    }

    private external fun nativeInit(
        fileName: String,
        decodeCallback: DecodeCallback,
        format: `AudioDecoder$Format`,
        waitForNewBuffers: Boolean
    ): Long

    private external fun nativeDecode(handle: Long): Int
    private external fun nativeInterrupt(handle: Long)
    private external fun nativeReleaseBuffer(handle: Long, index: Int)
    private external fun nativeClear(handle: Long)
    private external fun nativeSeekTo(handle: Long, timeInUs: Long)

    @Keep
    interface DecodeCallback {
        fun onBufferQueueStatusUpdated(freeBuffers: Int)
        fun onFrameDecoded(
            index: Int,
            buffer: ByteBuffer?,
            samples: Int,
            presentationTimeSecNum: Long,
            presentationTimeSecDen: Long,
        )

        fun onMetaReceived(format: Int, channelCount: Int, sampleRate: Int)
    }

    companion object {
        init {
            // This runs when the class is initialized, so the external functions resolve before
            // nativeInit is called in the constructor.
            System.loadLibrary("native-ve-sdk")
        }
    }
}

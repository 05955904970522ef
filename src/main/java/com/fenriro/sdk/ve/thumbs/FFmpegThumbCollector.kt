/*
 * Drives a native thumbnail decoder whose handle is created at construction with a
 * ThumbnailDecodeCallback around this instance. Decoded bitmaps come back through onDecoded, keyed
 * by uuid and index. setParams builds one metadata entry per video and passes the array and the
 * thumb height to the native side. decodeThumbnails and collectFirstFrames then act on the same
 * handle. destroy frees the handle and sets it to 0, and any later call passes that 0.
 */
package com.fenriro.sdk.ve.thumbs

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.Keep
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.media.FFmpegHelper
import callback.ThumbResultCallback

internal class FFmpegThumbCollector(
    private val context: Context,
    @JvmField val callback: ThumbResultCallback
) : ThumbCollector {

    private var handle: Long = nativeInit(
        ThumbnailDecodeCallback(this)
    )

    private var metas: Array<out NativeSingleVideoRangeThumbsMeta> = arrayOf()

    /**
     * Only the endpoints of each range are sent, not every index in it. For example, [2..5, 7..7]
     * becomes [2, 5, 7, 7], and an empty range such as 5..4 still adds 5 and 4.
     */
    fun decodeThumbnails(ranges: List<IntRange>): Boolean {
        val toDecode = ArrayList<Int>()
        ranges.forEach { range ->
            toDecode.addAll(arrayOf(range.first, range.last).asIterable())
        }
        val list = toDecode.toIntArray()
        // With no indices, this returns true without calling native code.
        return if (list.isEmpty()) true else nativeDecodeThumbnails(handle, list)
    }

    fun collectFirstFrames(): Boolean {
        return nativeCollectFirstFrames(handle)
    }

    /**
     * Zeroing the handle after nativeDestroy leaves no freed native address in the field.
     */
    fun destroy() {
        nativeDestroy(handle)
        handle = 0L
    }

    fun setParams(thumbConfig: ThumbsConfig, params: ArrayList<ThumbSingleVideoParams>) {
        // metas is replaced as a whole, so entries for uuids missing from params are dropped.
        metas = params.map { param ->
            val uuid = param.meta.uuid.toString()
            // A path already resolved for the same uuid in the previous metas is reused instead of
            // resolving the uri again; otherwise the resolved path is used, or an empty string if
            // that is null.
            val path =
                metas.find { it.uuid == uuid }?.path
                    ?: FFmpegHelper.getSafPathForRead(context, param.requestParams.uri)
                    ?: ""
            NativeSingleVideoRangeThumbsMeta(
                uuid = uuid,
                path = path,
                startOnSourceMicroSec = param.meta.startOnSourceMicroSec,
                durationMicroSec = param.meta.durationMicroSec,
                thumbsCount = param.meta.thumbsCount,
                rotation = param.meta.rotation,
                lastRemainderPart = param.meta.lastThumbRemainderPart
            )
        }.toTypedArray()
        nativeSetParams(
            handle,
            metas,
            thumbConfig.height
        )
    }

    fun interruptDecoder() {
        nativeInterruptDecoder(handle)
    }

    private external fun nativeInit(callback: NativeDecodeThumbnailCallback): Long
    private external fun nativeDecodeThumbnails(handle: Long, indices: IntArray): Boolean
    private external fun nativeCollectFirstFrames(handle: Long): Boolean
    private external fun nativeDestroy(handle: Long)
    private external fun nativeSetParams(
        handle: Long,
        meta: Array<out NativeSingleVideoRangeThumbsMeta>,
        height: Int
    )

    private external fun nativeInterruptDecoder(handle: Long)

    @Keep
    interface NativeDecodeThumbnailCallback {
        /**
         * Called when the decoder decodes the thumbnail with [index] of [uuid].
         */
        fun onDecoded(
            uuid: String,
            index: Int,
            bitmap: Bitmap?
        )
    }

    @Keep
    class NativeSingleVideoRangeThumbsMeta(
        val uuid: String,
        val path: String,
        val startOnSourceMicroSec: Long,
        val durationMicroSec: Long,
        val thumbsCount: Int,
        val rotation: Rotation,
        val lastRemainderPart: Double
    )

}

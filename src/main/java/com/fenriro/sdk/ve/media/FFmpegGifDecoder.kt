/*
 * Plays an animated GIF as a FrameSequence by uploading decoded RGBA frames into the GL_TEXTURE_2D
 * currently bound on the calling thread's GL context. The constructor opens the file natively
 * through a SAF path and reads the width, height and per-frame durations once. setFrame looks up a
 * frame in the shared DecodedFrameCache, keyed by uri and index. On a miss it decodes the frame
 * natively and caches it. release frees the native handle and removes this uri's frames from the
 * cache.
 */
package com.fenriro.sdk.ve.media

import android.content.Context
import android.net.Uri
import android.opengl.GLES20.GL_RGBA
import android.opengl.GLES20.GL_TEXTURE_2D
import android.opengl.GLES20.GL_UNSIGNED_BYTE
import android.opengl.GLES20.glTexSubImage2D
import android.util.Size
import androidx.annotation.Keep
import effects.render.FrameSequence
import java.nio.ByteBuffer

internal class FFmpegGifDecoder(
    context: Context,
    private val uri: Uri,
    private val cache: DecodedFrameCache
) : FrameSequence {

    private val nativeHandle: Long
    private val format: Format
    private val frameSize: Size

    override fun getSize(): Size = frameSize

    override val frameDurations: List<Long>

    init {
        val safPathForRead = FFmpegHelper.getSafPathForRead(context, uri)
        // A zero handle means the native open failed, so construction throws instead of keeping a
        // decoder with no handle.
        nativeHandle = nativeInit(safPathForRead ?: "").takeIf { it != 0L }
            ?: throw IllegalStateException("Broken gif file")
        format = nativeGetFormat(nativeHandle)
        frameSize = Size(format.width, format.height)
        frameDurations = format.frameDurationsMs.asList()
    }

    override fun setFrame(frameIndex: Int) {
        val cacheKey = FrameCacheKey(uri, frameIndex)
        val lastFrame = cache.cache.get(cacheKey)
            ?: nativeGetFrame(nativeHandle, frameIndex).takeIf { it.isNotEmpty() }?.let {
                ByteBuffer.wrap(it).also { cache.cache.put(cacheKey, it) }
            } ?: return
        // Writes the whole width by height region at offset 0,0 of level 0, so the bound texture
        // must already be allocated at least that large.
        glTexSubImage2D(
            GL_TEXTURE_2D,
            0,
            0,
            0,
            format.width,
            format.height,
            GL_RGBA,
            GL_UNSIGNED_BYTE,
            lastFrame
        )
    }

    override fun release() {
        nativeClear(nativeHandle)
        // Keys come from a snapshot and are filtered first, so the removals do not change the
        // collection being iterated. Other uris' frames stay in the cache.
        cache.cache.snapshot().keys
            .filter { it.uri == uri }
            .forEach { cache.cache.remove(it) }
    }

    private external fun nativeInit(path: String): Long
    private external fun nativeGetFormat(handle: Long): Format
    private external fun nativeGetFrame(handle: Long, frameIdx: Int): ByteArray
    private external fun nativeClear(handle: Long)

    @Keep
    data class Format(
        val width: Int,
        val height: Int,
        val frameDurationsMs: LongArray
    )

    private companion object {
        init {
            System.loadLibrary("native-ve-sdk")
        }
    }
}

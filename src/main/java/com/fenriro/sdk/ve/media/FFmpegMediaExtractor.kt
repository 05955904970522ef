package com.fenriro.sdk.ve.media

import A3.HevcConfigRecord
import A3.AvcConfigRecord
import Y2.r_2
import android.content.Context
import android.media.MediaFormat
import android.net.Uri
import androidx.annotation.Keep
import delegate.FormatHolder
import java.nio.ByteBuffer

/**
 * advance is the native handle returned by nativeInit; create() never builds an instance with 0,
 * and every method passes it through unchanged.
 */
internal class FFmpegMediaExtractor(private val advance: Long) {
    /**
     * Returns [MediaFormat] loaded by media extractor on creation.
     */
    var trackFormat: MediaFormat by FormatHolder(1)
        private set

    /**
     * Advances to the next frame on selected track.
     *
     * @return 'true' if the advance is successful and 'false' otherwise.
     */
    fun advance(): Boolean = nativeAdvance(advance)

    /**
     * Returns whether the current sample is a key (I) frame.
     */
    fun isKeyFrame(): Boolean = isCurrentSampleIFrame(advance)

    /**
     * Reads the current sample into [buffer].
     *
     * @return the count of read bytes or -1 if not read.
     */
    fun readSamples(buffer: ByteBuffer): Int {
        // Rewind first so the native read fills the buffer from index 0.
        buffer.rewind()
        val size = readCurrentSamples(advance, buffer)
        // Afterwards the buffer spans exactly the read bytes: size 1200 gives position 0, limit
        // 1200, and -1 gives limit 0, an empty buffer.
        buffer.position(0)
        buffer.limit(if (size == -1) 0 else size)
        return size
    }

    /**
     * Returns the timestamp of the current sample.
     */
    fun currentSampleTime(): Long = getCurrentSampleTime(advance)

    /**
     * Frees resources associated with this [FFmpegMediaExtractor] instance.
     */
    fun release() {
        // The handle is not reset here, so no other method may be called after release.
        nativeRelease(advance)
    }


    /**
     * Seek to the given offset from the start of the file.
     */
    fun seekTo(pos: Long) {
        nativeSeekTo(advance, pos)
    }

    @Keep
    private fun onVideoFormatLoaded(
        codecName: String, width: Int, height: Int, rotationDegrees: Int, frameRate: Float,
        durationUs: Long, csd: ByteArray?
    ) {
        // Only "h264" is renamed, giving the MediaFormat MIME "video/avc"; any other codec name is
        // used as given after "video/".
        val mime = "video/" + codecName.replace("h264", "avc")
        val mediaFormat = MediaFormat.createVideoFormat(mime, width, height)

        mediaFormat.setInteger("rotation-degrees", rotationDegrees)
        mediaFormat.setInteger("frame-rate", frameRate.toInt())
        mediaFormat.setLong(
            MediaFormat.KEY_DURATION, /* usec */
            durationUs
        )

        // Pixel count (macroblock-aligned for AVC) and the divisor used for the codec
        val (pixelCount, compressionRatio) = when (mime) {
            // AVC rounds each side up to 16-pixel macroblocks: 1920x1080 gives 120*68*256 =
            // 2,088,960 pixels, so 2,088,960*3/4 = 1,566,720 bytes.
            MediaFormat.MIMETYPE_VIDEO_AVC ->
                ((width + 15) / 16) * ((height + 15) / 16) * 256 to 2

            MediaFormat.MIMETYPE_VIDEO_HEVC -> width * height to 4

            else -> width * height to 1
        }
        mediaFormat.setInteger(
            MediaFormat.KEY_MAX_INPUT_SIZE,
            // 1.5 bytes per pixel divided by the codec's ratio
            pixelCount * 3 / (2 * compressionRatio)
        )

        // Null csd adds no csd keys; if parsing throws, the raw csd is still stored whole as
        // csd-0.
        val extraDataList = if (csd != null) runCatching {
            val reader = r_2(csd)
            if (mime == MediaFormat.MIMETYPE_VIDEO_AVC) {
                AvcConfigRecord.a(reader).a
            } else if (mime == MediaFormat.MIMETYPE_VIDEO_HEVC) {
                HevcConfigRecord.a(reader, false, null).a
            } else {
                listOf(csd)
            }
        }.getOrElse { listOf(csd) } else listOf()

        // Entries become csd-0, csd-1, ... in list order.
        extraDataList.forEachIndexed { index, data ->
            mediaFormat.setByteBuffer(
                "csd-$index", ByteBuffer.wrap(data)
            )
        }

        trackFormat = mediaFormat
    }

    @Keep
    private fun onAudioFormatLoaded(
        codecName: String,
        sampleRate: Int,
        channelCount: Int,
        durationUs: Long,
        csd: ByteArray?
    ) {
        val mediaFormat =
            MediaFormat.createAudioFormat("audio/$codecName", sampleRate, channelCount).also {
                it.setLong(
                    MediaFormat.KEY_DURATION, /* usec */
                    durationUs
                )
            }

        // Audio csd is not parsed; it is stored whole as csd-0, and null adds nothing.
        csd?.let {
            mediaFormat.setByteBuffer(
                "csd-0",
                ByteBuffer.wrap(it)
            )
        }

        trackFormat = mediaFormat
    }

    companion object {
        /**
         * Runs once, on first use of the class, so the library is loaded before nativeInit in
         * create().
         */
        init {
            System.loadLibrary("native-ve-sdk")
        }

        /**
         * Creates new instance of [FFmpegMediaExtractor]
         *
         * @param uri path of video or audio file
         * @param isVideo flag of media track
         * @return [FFmpegMediaExtractor] instance for video or audio, or null if the native extractor was not created
         */
        fun create(
            context: Context,
            uri: Uri,
            isVideo: Boolean
        ): FFmpegMediaExtractor? {
            val path = FFmpegHelper.getSafPathForRead(context, uri) ?: ""
            val advance = nativeInit(
                path, isVideo
            )

            // 0 from nativeInit means the native extractor was not created.
            return if (advance == 0L) null else FFmpegMediaExtractor(advance)
        }

        /** The companion, under the name callers read it by (FFmpegMediaExtractor.c). */
        val c: Companion get() = this

        /** [create], under the name callers call it by. */
        fun a(context: Context, uri: Uri, isVideo: Boolean): FFmpegMediaExtractor? = create(context, uri, isVideo)

        /**
         * Creates new instance of native [FFmpegMediaExtractor]
         *
         * @param path path of video or audio file
         * @return native pointer to [FFmpegMediaExtractor] instance for video or audio, 0 on failure
         */
        @Suppress("KotlinJniMissingFunction", "unused")
        private external fun nativeInit(path: String, video: Boolean): Long
    }

    private external fun nativeLoadFormat(handle: Long)
    private external fun nativeAdvance(handle: Long): Boolean
    private external fun nativeSeekTo(handle: Long, positionUs: Long)
    private external fun isCurrentSampleIFrame(handle: Long): Boolean
    private external fun readCurrentSamples(handle: Long, buffer: ByteBuffer?): Int
    private external fun getCurrentSampleTime(handle: Long): Long
    private external fun nativeRelease(handle: Long)

    init {
        // Declared after trackFormat, so its delegate is already initialised if the format is set
        // during this call.
        nativeLoadFormat(advance)
    }
}

/*
 * Models the editor's aspect-ratio choices as a sealed family, where each case exposes an
 * AspectRatio, writes itself to a Parcel and has its own CREATOR. Original and Free hold a mutable
 * ratio that starts from an AspectRatioProvider resolved through Koin, unless the secondary
 * constructor passes a ratio in. Original can replace that ratio with the display ratio of the
 * first video range's source, read through MediaMetadataRetriever. Free takes a new ratio directly
 * through setAspect. The remaining cases are singleton objects with a fixed ratio, and they write
 * only a constant int to a Parcel, with no ratio.
 */
package com.fenriro.sdk.ve.data

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2
import app.core3.AspectRatioProvider
import editor.model.VideoRecordRange
import app.media2.VideoMetadataReader
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Keep
sealed class EditorAspectSettings : AspectSettings {

    companion object

    @Keep
    class Original() : EditorAspectSettings(), KoinComponent {
        /**
         * This is a read-only view of _aspectRatio, but the methods below change it, so two reads
         * can return different values.
         */
        override val aspectRatio: AspectRatio
            get() = _aspectRatio

        /**
         * This is resolved lazily through getKoin() on first access. It must stay declared above
         * _aspectRatio, whose initializer reads it; otherwise the delegate would still be unset at
         * that point.
         */
        private val defaultAspectRatioProvider: AspectRatioProvider by inject()

        private var _aspectRatio: AspectRatio = defaultAspectRatioProvider.aspectRatio

        /**
         * This runs the primary constructor first, so the provider is still resolved and its ratio
         * assigned before the argument replaces it.
         */
        constructor(aspectRatio: AspectRatio) : this() {
            _aspectRatio = aspectRatio
        }

        private val appContext: Context by inject()

        /**
         * inject() in this class resolves through the Koin instance returned by b0_2.a().
         */
        override fun getKoin(): Koin = b0_2.a()

        /**
         * Replaces the ratio with width/height of the first range's source, corrected for
         * rotation. If the source can't be opened or read, it returns early and keeps the previous
         * ratio. Example: a 1920x1080 stream with rotation 90 gives 1080/1920 = 0.5625.
         */
        fun setVideoRanges(videoRanges: List<VideoRecordRange>) {
            val sourceUri = videoRanges.firstOrNull()?.sourceUri ?: Uri.EMPTY
            val retriever = MediaMetadataRetriever()
            // Exceptions from setDataSource or from building the reader are caught here. On that
            // path the retriever is released in onFailure, because use {} only closes a reader
            // that was actually created.
            val (width, height) = runCatching {
                retriever
                    .apply { setDataSource(appContext, sourceUri) }
                    .let { VideoMetadataReader(it) }
            }.onFailure { runCatching { retriever.release() } }.getOrNull()?.use { metadataReader ->
                // Rotated videos report their dimensions swapped
                when (metadataReader.rotationDegrees) {
                    90, 270 -> metadataReader.height to metadataReader.width
                    else -> metadataReader.width to metadataReader.height
                }
            } ?: return
            // A zero height gives Infinity or NaN, and the check below rejects both, so the ratio
            // stays unchanged.
            val aspectRatio = width.toDouble() / height.toDouble()
            if (aspectRatio.isFinite()) {
                _aspectRatio = AspectRatio(aspectRatio)
            }
        }

        override fun toString(): String = "Original($aspectRatio)"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a constant int, then the current aspect ratio.
            dest.writeInt(1)
            dest.writeDouble(aspectRatio.aspect)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<*> = OriginalAspectCreator()
        }
    }

    @Keep
    class Free() : EditorAspectSettings(), KoinComponent {
        override val aspectRatio: AspectRatio
            get() = _aspectRatio

        private val defaultAspectRatioProvider: AspectRatioProvider by inject()

        private var _aspectRatio: AspectRatio = defaultAspectRatioProvider.aspectRatio

        constructor(aspectRatio: AspectRatio) : this() {
            _aspectRatio = aspectRatio
        }

        override fun getKoin(): Koin = b0_2.a()

        /**
         * This is the only way to change the ratio after construction, and no check is made on the
         * value stored.
         */
        fun setAspect(aspectRatio: AspectRatio) {
            _aspectRatio = aspectRatio
        }

        override fun toString(): String = "Free($aspectRatio)"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a constant int, then the ratio, as set through setAspect.
            dest.writeInt(1)
            // The value written can also come from the constructor or the default provider, not
            // only from setAspect.
            dest.writeDouble(aspectRatio.aspect)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<*> = FreeAspectCreator()
        }
    }

    @Keep
    object _16_9 : EditorAspectSettings() {
        @Keep
        override val aspectRatio: AspectRatio = AspectRatio(16.0 / 9.0)

        override fun toString(): String = "16/9"

        override fun describeContents(): Int = 0

        /**
         * Only the constant int is written. The ratio isn't written, because it is fixed for this
         * object.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<*> = Aspect16By9Creator()
    }

    @Keep
    object _9_16 : EditorAspectSettings() {
        @Keep
        override val aspectRatio: AspectRatio = AspectRatio(9.0 / 16.0)

        override fun toString(): String = "9/16"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<*> = Aspect9By16Creator()
    }

    @Keep
    object _1_1 : EditorAspectSettings() {
        @Keep
        override val aspectRatio: AspectRatio = AspectRatio(1.0)

        override fun toString(): String = "1/1"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<*> = Aspect1By1Creator()
    }

    @Keep
    object _4_3 : EditorAspectSettings() {
        @Keep
        override val aspectRatio: AspectRatio = AspectRatio(4.0 / 3.0)

        override fun toString(): String = "4/3"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<*> = Aspect4By3Creator()
    }

    @Keep
    object _4_5 : EditorAspectSettings() {
        @Keep
        override val aspectRatio: AspectRatio = AspectRatio(4.0 / 5.0)

        override fun toString(): String = "4/5"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<*> = Aspect4By5Creator()
    }

    @Keep
    object _3_4 : EditorAspectSettings() {
        @Keep
        override val aspectRatio: AspectRatio = AspectRatio(3.0 / 4.0)

        override fun toString(): String = "3/4"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<*> = Aspect3By4Creator()
    }

    @Keep
    object Custom : EditorAspectSettings() {
        /**
         * This holds the same value as _9_16, so only toString tells the two apart in text.
         */
        @Keep
        override val aspectRatio: AspectRatio = AspectRatio(9.0 / 16.0)

        override fun toString(): String = "Custom"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<*> = CustomAspectCreator()
    }
}

/*
 * Holds one music clip placed on the timeline, with its source and playback URIs, timing, volume,
 * fade and display details, and carries it through an Android Parcel. writeToParcel flattens the
 * fields in a fixed sequence, and the companion CREATOR rebuilds an instance by reading that same
 * sequence. Any field added, removed or moved must change in both places. It also serves as a
 * SerializableEffect by overriding effectDurationMs and startOnTimelineMs.
 */
package com.fenriro.sdk.veui.data.session

import android.net.Uri
import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable
import androidx.annotation.Keep
import com.fenriro.sdk.core.effects.FadeEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType

@Keep
data class SerializableMusicEffect(
    val uuid: ParcelUuid,
    val sourceUri: Uri,
    val playUri: Uri,
    val equalizerEffectFilter: String?,
    override val effectDurationMs: Long,
    val startOnSourceMs: Long,
    override val startOnTimelineMs: Long,
    val volume: Float,
    val timelineIndex: Int,
    val sourceTitle: String,
    val sourceDurationMs: Long,
    val type: MusicEffectType,
    val normalSpeedEffectDurationMs: Long,
    val initialUri: Uri,
    val sourceArtist: String? = null,
    val fadeEffect: FadeEffect,
    val coverUrl: String,
    val sourceTrackUrl: String,
    val subtitle: String,
    val editable: Boolean,
    val remoteUri: Uri?,
) : SerializableEffect, Parcelable {
    // Reads the fields in the same order as writeToParcel writes them
    companion object CREATOR : Parcelable.Creator<SerializableMusicEffect> {
        /**
         * Every non-null field is read with !!, so a parcel lacking one throws
         * NullPointerException; only equalizerEffectFilter, sourceArtist and remoteUri may come
         * back null.
         */
        override fun createFromParcel(source: Parcel): SerializableMusicEffect {
            // sourceArtist is always read explicitly, so its default of null never applies when
            // restoring from a parcel.
            return SerializableMusicEffect(
                uuid = source.readParcelable(ParcelUuid::class.java.classLoader)!!,
                sourceUri = source.readParcelable(Uri::class.java.classLoader)!!,
                playUri = source.readParcelable(Uri::class.java.classLoader)!!,
                equalizerEffectFilter = source.readString(),
                effectDurationMs = source.readLong(),
                startOnSourceMs = source.readLong(),
                startOnTimelineMs = source.readLong(),
                volume = source.readFloat(),
                timelineIndex = source.readInt(),
                sourceTitle = source.readString()!!,
                sourceDurationMs = source.readLong(),
                type = MusicEffectType.valueOf(source.readString()!!),
                normalSpeedEffectDurationMs = source.readLong(),
                initialUri = source.readParcelable(Uri::class.java.classLoader)!!,
                sourceArtist = source.readString(),
                fadeEffect = source.readParcelable(FadeEffect::class.java.classLoader)!!,
                coverUrl = source.readString()!!,
                sourceTrackUrl = source.readString()!!,
                subtitle = source.readString()!!,
                editable = source.readInt() != 0,
                remoteUri = source.readParcelable(Uri::class.java.classLoader),
            )
        }

        /**
         * Supplies empty typed arrays when the framework reads lists of this class.
         */
        override fun newArray(size: Int): Array<SerializableMusicEffect?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uuid, flags)
        dest.writeParcelable(sourceUri, flags)
        dest.writeParcelable(playUri, flags)
        // equalizerEffectFilter may be null; writeString records the null and readString returns
        // it as null.
        dest.writeString(equalizerEffectFilter)
        dest.writeLong(effectDurationMs)
        dest.writeLong(startOnSourceMs)
        dest.writeLong(startOnTimelineMs)
        dest.writeFloat(volume)
        dest.writeInt(timelineIndex)
        dest.writeString(sourceTitle)
        dest.writeLong(sourceDurationMs)
        // The enum is stored by name, so reordering MusicEffectType constants is harmless, but
        // renaming one makes valueOf throw IllegalArgumentException on parcels written before.
        dest.writeString(type.name)
        dest.writeLong(normalSpeedEffectDurationMs)
        dest.writeParcelable(initialUri, flags)
        dest.writeString(sourceArtist)
        dest.writeParcelable(fadeEffect, flags)
        dest.writeString(coverUrl)
        dest.writeString(sourceTrackUrl)
        dest.writeString(subtitle)
        // Stored as 1 or 0; reading treats any nonzero value as true.
        dest.writeInt(if (editable) 1 else 0)
        // remoteUri may be null, which writeParcelable records so the reader gets null back.
        dest.writeParcelable(remoteUri, flags)
    }
}

/*
 * Describes a video template with its media URLs, clip values and effects, and flattens it to an
 * Android Parcel and back. writeToParcel writes fields in a fixed order, prefixing each list with
 * its size and handing each effect to TemplateEffect; CREATOR reads them in exactly that order, so
 * both sides must change together.
 */
package com.fenriro.sdk.veui.data.templates

import android.os.Parcel
import android.os.Parcelable
import jf.JsonClass

@JsonClass(generateAdapter = true)
data class Template(
    val name: String,
    val duration: Long,
    val previewUrl: String,
    val videoUrl: String,
    val audioUrl: String,
    val clips: List<Number>,
    val effects: List<TemplateEffect>,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeLong(duration)
            writeString(previewUrl)
            writeString(videoUrl)
            writeString(audioUrl)
            writeInt(clips.size)
            for (clip in clips) {
                // Clips are stored as Long, so a clip of 1.5 is written as 1 and read back as the
                // Long 1.
                writeLong(clip.toLong())
            }
            writeInt(effects.size)
            for (effect in effects) {
                effect.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Template> = object : Parcelable.Creator<Template> {
            // A null string in the parcel makes the !! throw NullPointerException.
            override fun createFromParcel(parcel: Parcel): Template = Template(
                name = parcel.readString()!!,
                duration = parcel.readLong(),
                previewUrl = parcel.readString()!!,
                videoUrl = parcel.readString()!!,
                audioUrl = parcel.readString()!!,
                clips = List(parcel.readInt()) { parcel.readLong() },
                effects = List(parcel.readInt()) {
                    TemplateEffect.CREATOR.createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int): Array<Template?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds position, font size, colors and rotation for an effect, flattened to a Parcel in a fixed
 * order and read back by CREATOR in the same order.
 */
package com.fenriro.sdk.veui.data.templates

import android.os.Parcel
import android.os.Parcelable
import jf.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateEffectParams(
    val x: Float,
    val y: Float,
    val fontSize: Int,
    val colorHex: String,
    val rotation: Int,
    val backgroundColorHex: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeFloat(x)
            writeFloat(y)
            writeInt(fontSize)
            writeString(colorHex)
            writeInt(rotation)
            // writeString accepts null and readString returns it, so a missing background color
            // survives the round trip without a presence flag.
            writeString(backgroundColorHex)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateEffectParams> = object : Parcelable.Creator<TemplateEffectParams> {
            // colorHex must be non-null after reading, or the !! throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): TemplateEffectParams = TemplateEffectParams(
                x = parcel.readFloat(),
                y = parcel.readFloat(),
                fontSize = parcel.readInt(),
                colorHex = parcel.readString()!!,
                rotation = parcel.readInt(),
                backgroundColorHex = parcel.readString(),
            )

            override fun newArray(size: Int): Array<TemplateEffectParams?> = arrayOfNulls(size)
        }
    }
}

/*
 * Describes one effect of a template with optional start, end and params, and flattens it to a
 * Parcel and back. CREATOR reads fields in the order writeToParcel writes them, using a leading
 * flag to decide whether each nullable value follows; params are written inline by
 * TemplateEffectParams.
 */
package com.fenriro.sdk.veui.data.templates

import android.os.Parcel
import android.os.Parcelable
import jf.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateEffect(
    val name: String,
    val type: String,
    val start: Int?,
    val end: Int?,
    val params: TemplateEffectParams?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, name and type followed by start = 5, end = null and params = null produce
        // the sequence name, type, 1, 5, 0, 0.
        with(dest) {
            writeString(name)
            writeString(type)
            // Nullable values are preceded by 0 (absent) or 1 (present)
            if (start == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(start)
            }
            if (end == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(end)
            }
            if (params == null) {
                writeInt(0)
            } else {
                writeInt(1)
                params.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateEffect> = object : Parcelable.Creator<TemplateEffect> {
            // Arguments are evaluated left to right, so each flag is read before the value it
            // guards, matching the write order.
            override fun createFromParcel(parcel: Parcel): TemplateEffect = TemplateEffect(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else TemplateEffectParams.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<TemplateEffect?> = arrayOfNulls(size)
        }
    }
}

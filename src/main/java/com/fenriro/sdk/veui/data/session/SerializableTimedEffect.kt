/*
 * Holds one effect placed on a timeline by its start and duration in milliseconds, and writes all
 * nine fields to an Android Parcel in one fixed order.
 */
package com.fenriro.sdk.veui.data.session

import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable
import androidx.annotation.Keep
import app.dispatch6.SessionParcelCreator

@Keep
data class SerializableTimedEffect(
    val drawableClassName: String,
    override val startOnTimelineMs: Long,
    override val effectDurationMs: Long,
    val name: String,
    val uri: String,
    val timelineIndex: Int,
    val type: Int,
    val additionalInfo: String,
    val uuid: ParcelUuid
) : SerializableEffect, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields go out in declaration order. Anything that reads this parcel must read them back in
     * the same order and with the same types, or later values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(drawableClassName)
        writeLong(startOnTimelineMs)
        writeLong(effectDurationMs)
        writeString(name)
        writeString(uri)
        writeInt(timelineIndex)
        writeInt(type)
        writeString(additionalInfo)
        writeParcelable(uuid, flags)
    }

    companion object {
        @JvmField
        val CREATOR = SessionParcelCreator(10)
    }
}

/*
 * Wraps a list of timed effects as a Parcelable, empty by default.
 */
package com.fenriro.sdk.veui.data.session

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SerializablePrireNixEffects(
    val effects: List<SerializableTimedEffect> = emptyList()
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

}

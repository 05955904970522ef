package com.fenriro.sdk.veui.data.session

import android.os.ParcelUuid
import android.os.Parcelable
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * A saved object effect of the session (text, sticker, drawing, blur, lower third): its id, where
 * it sits on the frame, when and on which timeline line it shows, and when it was made. The last
 * constructor argument is an unused marker the subclasses pass as null.
 */
abstract class SerializableObjectEffect(
    uuid: ParcelUuid,
    coordinatesParams: ObjectEffectCoordinatesParams,
    startOnTimelineMs: Long,
    effectDurationMs: Long,
    timelineIndex: Int,
    creationTimestampMs: Long,
    @Suppress("UNUSED_PARAMETER") marker: Any?,
) : SerializableEffect, Parcelable {
    open val uuid: ParcelUuid = uuid
    open val coordinatesParams: ObjectEffectCoordinatesParams = coordinatesParams
    override val startOnTimelineMs: Long = startOnTimelineMs
    override val effectDurationMs: Long = effectDurationMs
    open val timelineIndex: Int = timelineIndex
    open val creationTimestampMs: Long = creationTimestampMs
}

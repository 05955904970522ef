/*
 * Holds one timed visual effect: a VisualEffectDrawable plus start and end bounds, a layer, a
 * source uri, a name, a repeat flag and a stable uuid. Each Dimensions bundle is split into its
 * width and height and passed to TimedEffect as the first two start or end values, along with the
 * totals. equals and hashCode use the timing bundles, layer, uri, name, repeat and drawable, but
 * not the uuid or the totals. createCopy and withTimes both build new instances that keep the same
 * uuid.
 */
package effects.timed

import android.net.Uri
import android.os.ParcelUuid
import app.camera.config2.Copyable
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import editor.model.Dimensions
import java.util.UUID

/**
 * The defaults start at (0, 0) and end at Int.MAX_VALUE, so an effect with no given times covers
 * the whole range. Each instance made without a uuid gets a new random one.
 */
class VisualTimedEffectData(
    effectDrawable: VisualEffectDrawable,
    val startTimeBundle: Dimensions = Dimensions(0, 0),
    startTotal: Int = 0,
    val endTimeBundle: Dimensions = Dimensions(Int.MAX_VALUE, Int.MAX_VALUE),
    endTotal: Int = Int.MAX_VALUE,
    val layer: Int =  1,
    val uri: Uri = Uri.EMPTY,
    val name: String = "",
    val repeat: Boolean = true,
    val v2Uuid: ParcelUuid = ParcelUuid(UUID.randomUUID()),
    val enabled: Boolean = false,
) : TimedEffect(effectDrawable, startTimeBundle.width, startTimeBundle.height, startTotal, endTimeBundle.width, endTimeBundle.height, endTotal, layer, repeat, v2Uuid), Copyable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class is compared instead of an is-check.
        if (other?.javaClass != VisualTimedEffectData::class.java) return false

        other as VisualTimedEffectData

        if (startTimeBundle != other.startTimeBundle) return false
        if (endTimeBundle != other.endTimeBundle) return false
        if (layer != other.layer) return false
        if (uri != other.uri) return false
        if (name != other.name) return false
        if (repeat != other.repeat) return false
        if (drawable != other.drawable) return false

        return true
    }

    /**
     * The hash uses the same fields as equals, so equal objects always hash equally.
     */
    override fun hashCode(): Int {
        var result = startTimeBundle.hashCode()
        result = 31 * result + endTimeBundle.hashCode()
        result = 31 * result + layer
        result = 31 * result + uri.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + repeat.hashCode()
        result = 31 * result + drawable.hashCode()
        return result
    }

    /**
     * The repeat flag is what reports the effect as attached to the timeline.
     */
    override fun readAttachToTimeline(): Boolean = repeat

    override fun readTimelineIndex(): Int = layer

    override fun readStableUuid(): ParcelUuid? = v2Uuid

    /**
     * The drawable is deep-copied only when it is Copyable and its copy is still a
     * VisualEffectDrawable. Otherwise the copy shares the same drawable instance. The bundles are
     * rebuilt from the base class's current start and end fields, so changes made after
     * construction carry over.
     */
    override fun createCopy(): VisualTimedEffectData = VisualTimedEffectData(
        effectDrawable = (drawable as? Copyable)?.createCopy() as? VisualEffectDrawable ?: drawable as VisualEffectDrawable,
        startTimeBundle = Dimensions(startTime, startWindow),
        startTotal = startTotal,
        endTimeBundle = Dimensions(endTime, endWindow),
        endTotal = endTotal,
        layer = layer,
        uri = uri,
        name = name,
        repeat = repeat,
        v2Uuid = v2Uuid,
    )

    fun withTimes(
        startTotal: Int,
        endTotal: Int,
        startTime2: Dimensions,
        endTime2: Dimensions,
    ): VisualTimedEffectData = VisualTimedEffectData(
        effectDrawable = drawable as VisualEffectDrawable,
        startTimeBundle = startTime2,
        startTotal = startTotal,
        endTimeBundle = endTime2,
        endTotal = endTotal,
        layer = layer,
        uri = uri,
        name = name,
        repeat = repeat,
        v2Uuid = v2Uuid,
    ).also {
        // After construction, the start fields and the end (through setEnd) are written again on
        // the new instance, using the same bundles and totals.
        it.startTime = startTime2.width
        it.startWindow = startTime2.height
        it.startTotal = startTotal
        it.setEnd(endTime2, endTotal)
    }

    /**
     * The result is the base class's text wrapped as VisualTimedEffect[...].
     */
    override fun toString(): String = "VisualTimedEffect[" + super.toString() + "]"
}

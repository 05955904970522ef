package effectstore

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import effects.TextEffect
import kotlin.math.cos
import kotlin.math.sin

/**
 * The coordinates of a grouped effect after its group moved from before to after: its centre keeps its place
 * relative to the group's centre, scaled by the group's scale change and turned by its rotation change; its
 * own scale and rotation change by the same amounts. Width and height stay.
 */
fun ObjectEffectCoordinatesParams.Companion.transformedInGroup(
    effect: TextEffect,
    before: ObjectEffectCoordinatesParams,
    after: ObjectEffectCoordinatesParams
): ObjectEffectCoordinatesParams {
    val own = effect.coordinates
    val ratio = if (before.scale != 0f) after.scale / before.scale else 1f
    val turn = after.rotation - before.rotation
    val radians = Math.toRadians(turn.toDouble())
    val dx = (own.x + own.width / 2f) - (before.x + before.width / 2f)
    val dy = (own.y + own.height / 2f) - (before.y + before.height / 2f)
    val rx = ((dx * cos(radians) - dy * sin(radians)) * ratio).toFloat()
    val ry = ((dx * sin(radians) + dy * cos(radians)) * ratio).toFloat()
    val centerX = after.x + after.width / 2f + rx
    val centerY = after.y + after.height / 2f + ry
    return own.copy(
        x = centerX - own.width / 2f,
        y = centerY - own.height / 2f,
        scale = own.scale * ratio,
        rotation = own.rotation + turn
    )
}

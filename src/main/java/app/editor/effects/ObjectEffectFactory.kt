/*
 * Turns a DrawEffect into timed visual data. It builds a RectParams from the effect's downscaled
 * position, size, scale and rotation, and wraps the effect's bitmap in a bitmap effect through
 * EffectRegistry. It then places that effect on the timeline with the given PageSizeIndex, start
 * and duration. When saveBitmap is set, the bitmap is also stored under the effect's uuid through
 * the inherited saveTextBitmap.
 */
package app.editor.effects

import android.graphics.Matrix
import app.effects.EffectRegistry
import app.media.core.AbstractDelegate
import app.video.PageSizeIndex
import com.fenriro.sdk.core.effects.RectParams
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectCorners
import effects.DrawEffect
import effects.timed.VisualTimedEffectData

class ObjectEffectFactory(
    buildConfig: Any,
) : AbstractDelegate(buildConfig) {

    fun createObjectEffect(
        effect: DrawEffect,
        durationHelper: PageSizeIndex,
        saveBitmap: Boolean,
    ): VisualTimedEffectData {
        val coordinates = effect.coordinatesParams
        val rect = RectParams().apply {
            // The new RectParams and a fresh Matrix are passed here together with the downscaled X
            // and Y, the size, the scale and the rotation.
            ObjectEffectCorners.f(
                this,
                coordinates.calculateDownScaledDrawEffectX(),
                coordinates.calculateDownScaledDrawEffectY(),
                coordinates.width,
                coordinates.height,
                coordinates.scale,
                coordinates.rotation,
                Matrix()
            )
        }
        val imageEffect = EffectRegistry.createBitmapEffect(
            effect.uuid.uuid,
            effect.bitmap,
            rect
        )

        val data = imageEffect.createTimedEffect(
            durationHelper,
            effect.startOnTimelineMs.toInt(),
            effect.effectDurationMs.toInt(),
            effect.uuid,
            effect.timelineIndex
        )
        if (saveBitmap) {
            saveTextBitmap(effect.uuid, effect.bitmap)
        }
        return data
    }
}

package objectinteraction

import android.util.Size
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import effects.OverlayEffect2

/** Touches on effects over the preview: select, edit, move, transform, delete; and the preview's size. */
interface ObjectEffectListener {
    fun onEffectSelected(effect: OverlayEffect2?)

    fun onEffectEditRequested(effect: OverlayEffect2)

    fun onEffectMoving(effect: OverlayEffect2, params: ObjectEffectCoordinatesParams, isFinished: Boolean)

    fun onEffectTransformed(effect: OverlayEffect2, params: ObjectEffectCoordinatesParams)

    fun onEffectDeleted(effect: OverlayEffect2)

    fun getPreviewSize(): Size
}

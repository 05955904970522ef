package app.editor3

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import effects.OverlayEffect2

/**
 * The coordinates a group of effects moves by: those of the effect being moved, taken before the
 * move. The others keep their places relative to it.
 */
fun OverlayEffect2.groupCoordinates(): ObjectEffectCoordinatesParams = coordinatesParams

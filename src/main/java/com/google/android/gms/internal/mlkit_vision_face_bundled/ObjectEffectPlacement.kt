package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.util.Size
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/** Placement of a new object effect (text, sticker, image) on the video frame. */
object ObjectEffectPlacement {

    private const val UNSPECIFIED = ObjectEffectCoordinatesParams.UNSPECIFIED_COORDINATE

    /**
     * Coordinates of a width by height bitmap on a videoSize frame. x and y are its top-left
     * corner in frame pixels; left unspecified they come from relativeX and relativeY (fractions of
     * the frame), else the bitmap is centred. An unspecified scale fits the bitmap into
     * SCALE_FACTOR_WIDTH of the frame width (never enlarging it).
     */
    @JvmStatic
    fun a(
        x: Float = UNSPECIFIED,
        y: Float = UNSPECIFIED,
        width: Int,
        height: Int,
        videoSize: Size,
        scale: Float = UNSPECIFIED,
        relativeX: Float = UNSPECIFIED,
        relativeY: Float = UNSPECIFIED,
    ): ObjectEffectCoordinatesParams {
        val left = when {
            x != UNSPECIFIED -> x
            relativeX != UNSPECIFIED -> relativeX * videoSize.width
            else -> (videoSize.width - width) / 2f
        }
        val top = when {
            y != UNSPECIFIED -> y
            relativeY != UNSPECIFIED -> relativeY * videoSize.height
            else -> (videoSize.height - height) / 2f
        }
        val fitScale = if (scale != UNSPECIFIED) {
            scale
        } else if (width > 0 && width > videoSize.width * ObjectEffectCoordinatesParams.SCALE_FACTOR_WIDTH) {
            videoSize.width * ObjectEffectCoordinatesParams.SCALE_FACTOR_WIDTH / width
        } else {
            ObjectEffectCoordinatesParams.SCALE_FACTOR_DEFAULT
        }
        return ObjectEffectCoordinatesParams(left, top, width.toFloat(), height.toFloat(), fitScale)
    }

    /**
     * The same with the defaults picked by bits of defaults: 1 x, 2 y, 32 scale, 128 relativeX and
     * 256 relativeY are left unspecified.
     */
    @JvmStatic
    fun a(
        x: Float,
        y: Float,
        width: Int,
        height: Int,
        videoSize: Size,
        scale: Float,
        relativeX: Float,
        relativeY: Float,
        defaults: Int,
    ): ObjectEffectCoordinatesParams = a(
        if (defaults and 1 != 0) UNSPECIFIED else x,
        if (defaults and 2 != 0) UNSPECIFIED else y,
        width,
        height,
        videoSize,
        if (defaults and 32 != 0) UNSPECIFIED else scale,
        if (defaults and 128 != 0) UNSPECIFIED else relativeX,
        if (defaults and 256 != 0) UNSPECIFIED else relativeY,
    )
}

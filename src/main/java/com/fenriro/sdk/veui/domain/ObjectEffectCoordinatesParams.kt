/*
 * Holds an effect's position, size, scale and rotation as floats. Helper methods multiply x or y
 * by viewportScale times scale and then shift the result by half of the size change. The class is
 * Parcelable: writeToParcel writes the six floats in constructor order, and reading back goes
 * through the CREATOR built from InterestDataCreator.
 */
package com.fenriro.sdk.veui.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.editor.effects.FloatFormatter
import app.editor.effects.InterestDataCreator
import kotlin.math.abs

@Keep
data class ObjectEffectCoordinatesParams(
    /** x-axis coordinate */
    val x: Float = 0f,

    /** y-axis coordinate */
    val y: Float = 0f,

    /** Width */
    val width: Float = 0f,
    val height: Float = 0f,

    /** Effect scale */
    @Suppress("CanBePrimaryConstructorProperty")
    val scale: Float = 0f,

    /** Effect rotation */
    val rotation: Float = ROTATION_DEFAULT,
) : Parcelable {

    companion object {
        const val ROTATION_DEFAULT = 0f
        const val SCALE_FACTOR_DEFAULT = 1F
        const val SCALE_FACTOR_MIN = 0.2F
        const val SCALE_FACTOR_MAX = 10F
        const val SCALE_FACTOR_WIDTH = 0.8F
        const val SCALE_FACTOR_WIDTH_INDENT = 0.1F
        const val UNSPECIFIED_COORDINATE = -1f
        const val SCALE_FACTOR_TEXT_MIN = 0.05F
        const val SCALE_FACTOR_TEXT_MAX = 4F

        /**
         * Whatever this creator builds has to read the six floats in the same order that
         * writeToParcel writes them.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ObjectEffectCoordinatesParams> = InterestDataCreator(2) as Parcelable.Creator<ObjectEffectCoordinatesParams>
    }

    @Suppress("unused")
    fun calculateDownScaledDrawEffectY(
        viewportScale: Float = 1f,
    ): Float {
        // Example: with y = 100, height = 50, viewportScale 1 and scale 0.5, factor is 0.5, so the
        // result is 50 + 50 * 0.5 / 2 = 62.5.
        val factor = FloatFormatter.roundToFourDecimals(viewportScale * scale)
        val recalculateDrawY = y * factor
        // When factor is zero or below, as with the default scale of 0, the shift is skipped and
        // only y * factor is returned.
        if (factor > 0) {
            // Shift by half of the height change to keep the effect centered
            val reduceIndentY = height * abs(factor - 1) / 2
            return recalculateDrawY + reduceIndentY
        }
        return recalculateDrawY
    }

    @Suppress("unused")
    fun calculateDownScaledDrawEffectX(
        viewportScale: Float = 1f,
    ): Float {
        // Mirrors the y calculation but uses width. With x = 10, width = 40 and scale 2, the
        // result is 20 + 40 * 1 / 2 = 40, because abs makes growth shift the result too.
        val factor = FloatFormatter.roundToFourDecimals(viewportScale * scale)
        val recalculateDrawX = x * factor
        if (factor > 0) {
            // Shift by half of the width change to keep the effect centered
            val reduceIndentX = width * abs(factor - 1) / 2
            return recalculateDrawX + reduceIndentX
        }
        return recalculateDrawX
    }

    /**
     * Shows only x and y, e.g. "[1.0:2.0]".
     */
    fun debugPretty(): String = "[$x:$y]"

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // This order is the parcel layout: x, y, width, height, scale, rotation.
        dest.writeFloat(x)
        dest.writeFloat(y)
        dest.writeFloat(width)
        dest.writeFloat(height)
        dest.writeFloat(scale)
        dest.writeFloat(rotation)
    }
}

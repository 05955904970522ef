package layout

import android.util.Size
import android.view.View
import android.widget.FrameLayout
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import viewport.Viewport
import kotlin.math.roundToInt

/**
 * Where an effect view sits on the board, in board pixels: its top-left corner, and the scale and
 * rotation to apply, or null where the view keeps its own.
 */
data class BoardTransform(
    val x: Float,
    val y: Float,
    val scale: Float?,
    val rotation: Float?,
)

/**
 * Size of an effect view on the board: the effect's canvas size scaled by viewport width over
 * canvas width (and height over height).
 */
fun Viewport.toFrameLayoutParams(
    canvasSize: Size,
    coordinates: ObjectEffectCoordinatesParams,
    isDrawEffect: Boolean,
): FrameLayout.LayoutParams {
    val scaleX = width.toFloat() / canvasSize.width
    val scaleY = height.toFloat() / canvasSize.height
    // A drawing keeps its scale baked into its size, the others get it through the transform.
    val factor = if (isDrawEffect && coordinates.scale > 0f) coordinates.scale else 1f
    return FrameLayout.LayoutParams(
        (coordinates.width * factor * scaleX).roundToInt(),
        (coordinates.height * factor * scaleY).roundToInt(),
    )
}

/**
 * The inverse of the board's canvas mapping: a canvas position becomes a board position with the
 * viewport centred in a board of viewSize. Drawings are placed by their down-scaled position.
 */
fun Viewport.toBoardTransform(
    canvasSize: Size,
    coordinates: ObjectEffectCoordinatesParams,
    isDrawEffect: Boolean,
    viewSize: Size,
    applyScale: Boolean,
    applyRotation: Boolean,
): BoardTransform {
    val scaleX = width.toFloat() / canvasSize.width
    val scaleY = height.toFloat() / canvasSize.height
    val canvasX = if (isDrawEffect) coordinates.calculateDownScaledDrawEffectX() else coordinates.x
    val canvasY = if (isDrawEffect) coordinates.calculateDownScaledDrawEffectY() else coordinates.y
    val x = canvasX * scaleX + (viewSize.width - width) / 2f
    val y = canvasY * scaleY + (viewSize.height - height) / 2f
    val scale = if (applyScale && !isDrawEffect) coordinates.scale else null
    return BoardTransform(x, y, scale, if (applyRotation) coordinates.rotation else null)
}

/** Moves the view to the transform's corner and applies its scale and rotation where given. */
fun View.applyBoardTransform(transform: BoardTransform) {
    x = transform.x
    y = transform.y
    transform.scale?.let {
        scaleX = it
        scaleY = it
    }
    transform.rotation?.let { rotation = it }
}

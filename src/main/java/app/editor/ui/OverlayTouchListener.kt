package app.editor.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView

/**
 * Touch listener of an overlay control, picked by kind. Kind 5: the camera's record button; a
 * press that ends on the button clicks it.
 */
class OverlayTouchListener(
    @JvmField val overlay: CameraOverlayView,
    @JvmField val kind: Int,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            5 -> {
                if (event.actionMasked == MotionEvent.ACTION_UP &&
                    event.x >= 0f && event.x < view.width && event.y >= 0f && event.y < view.height
                ) {
                    view.performClick()
                }
                true
            }
            else -> false
        }
    }
}

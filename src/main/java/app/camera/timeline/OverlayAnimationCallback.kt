package app.camera.timeline

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView

/**
 * Start (kind 0) and end (kind 1) of the record button's animation: the overlay shows or hides
 * its remaining-time label to match the recording state.
 */
class OverlayAnimationCallback(
    @JvmField val overlay: CameraOverlayView,
    @JvmField val kind: Int,
) : functions.Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0, 1 -> overlay.updateRemainingTime()
        }
    }
}

package capture

import java.util.concurrent.atomic.AtomicReference

/**
 * Still capture's flash state: the mode in use, and a mode locked for the length of one capture (null when
 * nothing is locked). applyFlashMode gives the camera the mode in use again.
 */
class FlashCaptureUseCase(@Volatile var currentFlashMode: Int) {
    @JvmField
    val lockedFlashMode = AtomicReference<Int?>(null)

    @JvmField
    var appliedFlashMode: Int = currentFlashMode

    fun flashMode(): Int = currentFlashMode

    fun applyFlashMode() {
        appliedFlashMode = currentFlashMode
    }
}

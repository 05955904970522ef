package app.camera.animation

import app.camera.widget.RecordButtonView

/**
 * Keeps the camera overlay's record button and the callbacks of its recording animation. One
 * instance comes from Koin, so the button is built once and reused when the screen is recreated.
 */
class RecordingAnimationProvider {
    var recordButton: RecordButtonView? = null

    var onAnimationStart: (() -> Any?)? = null

    var onAnimationProgress: ((Any?) -> Any?)? = null

    var onAnimationEnd: (() -> Any?)? = null
}

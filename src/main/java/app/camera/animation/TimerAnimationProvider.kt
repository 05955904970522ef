package app.camera.animation

import app.dialog.CountdownView

/**
 * Keeps the countdown view of the camera's timer. One instance comes from Koin, so the view is
 * built once and reused when the screen is recreated.
 */
class TimerAnimationProvider {
    var timerView: CountdownView? = null
}

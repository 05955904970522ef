package camera

import events.TimerSettings

/**
 * The camera overlay's states: the camera screen's state (app.camera.ui.CancelError, which the
 * screen hands to CameraOverlayView.setState) under the overlay's name. These carry the controls
 * they show; the timed captures also carry their countdown. Speed selection keeps the controls
 * already shown.
 */
typealias OverlayState = app.camera.ui.CancelError

data class Idle(val overlay: OverlayConfig) : OverlayState() {
    /** The idle controls that the camera screen publishes (CameraViewModel.updateControls). */
    constructor(states: app.camera.ui.OverlayViewsStates) : this(OverlayConfig(states))
}

data class Configured(val overlay: OverlayConfig) : OverlayState()

data class Preview(val overlay: OverlayConfig) : OverlayState()

data class VideoOptions(val overlay: OverlayConfig) : OverlayState()

data class PhotoOptions(val overlay: OverlayConfig) : OverlayState()

data class TimerSetup(val overlay: OverlayConfig) : OverlayState()

data class TimerSetupForPhoto(val overlay: OverlayConfig) : OverlayState()

object SpeedSelection : OverlayState()

/** Recording: the camera screen's RecordingVideo, which the record control publishes (its controls as [OverlayConfig]). */
typealias Recording = app.camera.ui.RecordingVideo

/** A recording that starts when its countdown ends: the camera screen's RecordingWithTimerVideo (its countdown as [TimerSettings]). */
typealias RecordingWithTimer = app.camera.ui.RecordingWithTimerVideo

data class PhotoCapturing(val overlay: OverlayConfig) : OverlayState()

data class PhotoCapturingWithTimer(val overlay: OverlayConfig, val timer: TimerSettings) : OverlayState()

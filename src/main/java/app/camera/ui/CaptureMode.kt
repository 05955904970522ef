package app.camera.ui

/** A capture mode of the camera screen. */
interface CaptureMode

/**
 * The camera screen's two capture modes: the primary one (the standard mode, the only one with
 * music and the microphone switch) and the secondary one.
 */
enum class CaptureModes : CaptureMode {
    PRIMARY,
    SECONDARY
}

package app.camera.ui

/** Where the camera screen's photo capture or recording stands. */
interface CaptureState

/** Photo capture: nothing taken yet, or a photo taken. */
enum class PhotoStates : CaptureState {
    IDLE,
    CAPTURED
}

/** No recording is set up. */
object RecordingIdle : CaptureState

/** The camera is ready to start recording. */
object RecordingReady : CaptureState

/** A recording is running. */
object RecordingActive : CaptureState

/** A recording is paused between segments. */
object RecordingPaused : CaptureState

/** A stop was requested and the camera is finishing the file. */
object RecordingStopping : CaptureState

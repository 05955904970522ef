package app.camera.ui

/*
 * The camera screen's states that CameraViewModel.handleState gives new controls: the recording,
 * countdown, processing and merging steps and the idle screen. Like the states in the Java files
 * beside them (Normal, RecordingVideo, CapturingPhoto...), each is a CancelError holding the
 * overlay's states; Processed and Merged also hold the step's result.
 */

/** Recording a clip: the state the record control publishes. */
typealias Recording = RecordingVideo

data class RecordingContinued(val states: OverlayViewsStates) : CancelError()

data class Processing(val states: OverlayViewsStates) : CancelError()

data class Processed(val result: Any?, val states: OverlayViewsStates) : CancelError()

data class Merging(val states: OverlayViewsStates) : CancelError()

data class Merged(val result: Any?, val states: OverlayViewsStates) : CancelError()

data class Countdown(val states: OverlayViewsStates) : CancelError()

data class CountdownPaused(val states: OverlayViewsStates) : CancelError()

/** The idle screen: the overlay's Idle, which shows the controls it is given. */
typealias Idle = camera.Idle

package app.results

/** The voice-over recording state (recording or not, and the position) the editor screen shows. */
typealias RecordingResult = recording.RecordingState

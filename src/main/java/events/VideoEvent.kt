package events

/**
 * What the camera overlay reports about video: the video mode became active, a recording started
 * (with the maximum and the remaining duration in ms) or stopped.
 */
sealed class VideoEvent

object VideoModeActive : VideoEvent()

data class VideoRecordingStarted(val maxDuration: Long, val remainingDuration: Long) : VideoEvent()

object VideoRecordingStopped : VideoEvent()

package events

/**
 * What the camera overlay reports about photo capture: a capture started with or without a
 * countdown, a countdown cancelled, or back to idle.
 */
enum class CaptureEvent {
    IDLE,
    PHOTO_STARTED,
    PHOTO_TIMER_STARTED,
    TIMER_CANCELLED,
}

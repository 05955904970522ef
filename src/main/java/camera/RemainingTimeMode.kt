package camera

/** Whether the camera overlay shows the remaining-time label while recording or counting down. */
enum class RemainingTimeMode {
    DISABLED,
    ENABLED,
}

package app.host

/** The stages of the capture editor during which a back press does nothing. */
enum class CaptureStage {
    PROCESSING,
    EXPORTING
}

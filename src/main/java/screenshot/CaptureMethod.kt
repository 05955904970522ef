package screenshot

/** How a screenshot was taken. */
enum class CaptureMethod {
    LEGACY_DRAW,
    PIXEL_COPY,
}

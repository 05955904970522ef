package capturers

/** How a PixelCopy request ended. */
sealed class PixelCopyOutcome

package capturers

/** PixelCopy failed; [error] says why. */
class PixelCopyFailure(val error: Throwable) : PixelCopyOutcome()

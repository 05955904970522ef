package errors

/** A screen capture failed. */
class CaptureException(message: String, cause: Throwable?) : Exception(message, cause)

package domain

/** The sticker service refused the request (its key or access). */
object AuthError : Exception()

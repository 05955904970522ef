package domain

/** The sticker service could not be reached or the transfer broke off. */
object NetworkError : Exception()

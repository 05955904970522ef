package api

/** An HTTP error answer: status code and message. */
class ApiError(val code: Int, val message: String?)

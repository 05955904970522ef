package errortypes

/** Why a type could not be resolved; the message takes the arguments in order. */
enum class ErrorKind(val debugMessage: String) {
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s");
}

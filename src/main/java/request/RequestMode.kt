package request

/** How a request is made. */
enum class RequestMode {
    Automatic
}

package app.bridge3

/** How the payment sheet lays out its payment methods. */
enum class ActionCallbackB {
    /** The methods in one horizontal row. */
    Horizontal
}

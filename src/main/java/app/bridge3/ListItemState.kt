package app.bridge3

// State of one session list entry: its two launch callbacks, the result callback, the message
// shown (a string resource id or null) and its flags and allowed values.
class ListItemState(
    val onStep: (Any?) -> Any?,
    val onComplete: (Any?) -> Any?,
    val resultCallback: Any?,
    val message: Int?,
    val visible: Boolean,
    val enabled: Boolean,
    val allowedValues: Set<*>
)

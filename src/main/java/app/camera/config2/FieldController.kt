package app.camera.config2

/**
 * A view that reacts to taps and double taps (the touch handler's last kind): the handler keeps
 * the time of the last tap and whether the coming tap is the second of a double tap (within
 * 300 ms), and calls handleTap on every release.
 */
interface FieldController {
    var lastTapTime: Long
    var isDoubleTap: Boolean

    fun handleTap()
}

package app.core2

/**
 * Camera zoom level set by swiping up over the record button, 0 to 1000; kept across swipes so each
 * swipe moves on from the last level.
 */
object ZoomState {
    @JvmField
    var level: Float = 0f
}

package pointer

/** Told of a tap at (x, y). */
fun interface TouchHandler {
    fun onTap(x: Float, y: Float)
}

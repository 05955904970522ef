package transform

/** Turns each item of a flow into the value sent on. */
fun interface ItemTransform {
    fun transform(item: Any?): Any?
}

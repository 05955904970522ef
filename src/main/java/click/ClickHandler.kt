package click

/** Called when the element is tapped. */
fun interface ClickHandler {
    fun onClick()
}

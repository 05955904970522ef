package ui

/** A screen's state: the value it shows; [update] gives the state with a new value. */
data class ScreenState(val value: Any? = null) {
    fun update(value: Any?): ScreenState = copy(value = value)
}

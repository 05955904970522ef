package app.tasks

/** Whether the element is pressed now, shared by its gesture blocks. */
class GestureState {
    @Volatile
    @JvmField
    var isPressed: Boolean = false
}

package app.action

/** Whether an action has finished. */
class ActionState {
    @JvmField
    var finished: Boolean = false
}

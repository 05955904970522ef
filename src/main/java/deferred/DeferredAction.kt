package deferred

/** A value made by its task the first time it is asked for, then kept. */
class DeferredAction(private val task: () -> Any?) {
    val value: Any? by lazy(LazyThreadSafetyMode.NONE) { task() }

    companion object {
        /** Makes the value now, if it is not made yet. */
        @JvmStatic
        fun perform(action: DeferredAction) {
            action.value
        }
    }
}

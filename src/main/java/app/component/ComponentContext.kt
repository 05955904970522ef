package app.component

/** A component and the source of its current state. */
class ComponentContext(@JvmField val stateSource: StateSource) {
    fun interface StateSource {
        fun current(): Any?
    }
}

package app.wrapper

/** An action that hands its work to a handler; execute() runs it. */
interface ActionWrapper {
    fun handler(): Handler

    interface Handler {
        fun execute()
    }
}

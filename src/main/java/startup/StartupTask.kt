package startup

/** Runs its initializer at start-up. */
interface StartupTask {
    val initializer: Initializer

    fun interface Initializer {
        fun initialize()
    }
}

package loading

/** Owns a loader that is started once. */
interface LoaderOwner {
    val loader: Startable

    fun interface Startable {
        fun load()
    }
}

package app.core.data

/** A gallery state that can reload its items (the camera screen refreshes it when shown). */
interface GalleryStateWrapper {
    fun refresh()
}

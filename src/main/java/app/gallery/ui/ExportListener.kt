package app.gallery.ui

/**
 * A screen that names itself for reporting. Kotlin, so that implementing screens can override the
 * name as a property.
 */
interface ExportListener {
    val screenName: String?
}

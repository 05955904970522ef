package ui

/**
 * The cover screen as its host sees it: its tag, and the calls made when its preview surface
 * shows or hides and when saving is allowed again.
 */
interface CoverView {
    val screenTag: String

    fun onSurfaceVisibility(isFirstVisibility: Boolean)

    fun enableSaveButton()

    fun onHide()
}

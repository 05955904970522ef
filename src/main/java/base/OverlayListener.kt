package base

/** A screen that an overlay (a full-screen panel or dialog) can cover and uncover. */
interface OverlayListener {
    /** The overlay went away; [animated] tells whether it left with an animation. */
    fun onOverlayClosed(animated: Boolean)

    fun onOverlayOpened()

    fun onOverlayReleased()
}

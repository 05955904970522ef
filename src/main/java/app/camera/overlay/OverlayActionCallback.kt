package app.camera.overlay

import androidx.fragment.app.Fragment

/** An overlay action of the camera screen, picked by kind. */
class OverlayActionCallback(@JvmField val fragment: Fragment, @JvmField val kind: Int)

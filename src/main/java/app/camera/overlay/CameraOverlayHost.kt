package app.camera.overlay

import androidx.fragment.app.Fragment

/** Links the camera overlay to the screen that holds it. */
class CameraOverlayHost(@JvmField val fragment: Fragment)

package app.core.navigation

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.camera.ui.CameraFragment

/**
 * Back-press callback of a screen, picked by kind. Kind 15: the camera screen handles back
 * itself (it always consumes it).
 */
class FragmentBackCallback(@JvmField val fragment: Fragment, @JvmField val kind: Int) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            15 -> (fragment as CameraFragment).handleBackNavigation()
        }
    }
}

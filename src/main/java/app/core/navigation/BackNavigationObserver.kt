package app.core.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/**
 * Finishes a back navigation that a screen held back until its state was reset: when the state
 * reports back and [proceed] is set, the back press is handed on to the activity's other
 * handlers (the screen's own callback was disabled before).
 */
class BackNavigationObserver(@JvmField val fragment: Fragment, @JvmField val proceed: Boolean) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (proceed && value != null) {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}

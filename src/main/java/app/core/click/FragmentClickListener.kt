package app.core.click

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Click listener of a screen's button, picked by kind. Kind 11: the close button goes back,
 * through the activity's back dispatcher, so the screen's back handling runs.
 */
class FragmentClickListener(@JvmField val fragment: Fragment, @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            11 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}

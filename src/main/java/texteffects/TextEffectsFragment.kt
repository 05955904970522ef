package texteffects

import android.util.Size
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/** The text effects screen: text effects over the preview, selected, moved as a group or one by one. */
class TextEffectsFragment : Fragment() {
    private val effectsViewModel by viewModels<TextEffectsViewModel>()

    fun viewModel(): TextEffectsViewModel = effectsViewModel
}

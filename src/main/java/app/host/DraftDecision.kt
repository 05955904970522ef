package app.host

/**
 * Kind 4: the capture editor's draft choice on back. true keeps the edits in the draft, false drops
 * them; either way the screen is left (by popping the back stack, as the back callback stays enabled).
 */
class DraftDecision(val fragment: CaptureFragment, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(save: Boolean) {
        val viewModel = fragment.editorViewModel()
        if (save) {
            viewModel.saveDraft()
        } else {
            viewModel.discard()
        }
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}

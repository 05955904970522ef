package app.host

/**
 * Kind 3: the capture editor is left without keeping its edits. The back stack is popped directly,
 * since the screen's back callback is still enabled.
 */
class CaptureAction(val fragment: CaptureFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.editorViewModel().discard()
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}

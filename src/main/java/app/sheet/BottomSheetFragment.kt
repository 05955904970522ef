package app.sheet

/** A bottom sheet that a back press closes through dismissWith. */
abstract class BottomSheetFragment(layoutRes: Int) : BaseBottomSheetDialog(layoutRes) {
    /** Runs action, then dismisses the sheet. */
    fun dismissWith(action: () -> Unit) {
        action()
        dismiss()
    }
}

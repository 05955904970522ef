package app.sheet

/** Kind 3: the sheet is closed by a back press, which counts as cancelling it. */
class SheetAction(val fragment: BottomSheetFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.onCancel(fragment.requireDialog())
    }
}

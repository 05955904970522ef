package sheets

import app.sheet.BaseBottomSheetDialog

/** The bottom sheet that picks a transition between clips. */
abstract class TransitionBottomSheet(layoutRes: Int) : BaseBottomSheetDialog(layoutRes)

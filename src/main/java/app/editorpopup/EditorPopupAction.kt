package app.editorpopup

import app.captions2.EditorV2Fragment
import drafts.BackPressCallback

/**
 * Kind 3: the choice of the editor V2 screen's unsaved-changes popup. true leaves the editor the way
 * the RESET_ALL confirmation does (BackPressCallback.closeVideoEditor); false keeps editing.
 */
class EditorPopupAction(val fragment: EditorV2Fragment, val callback: BackPressCallback, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(leave: Boolean) {
        if (leave) {
            callback.closeVideoEditor()
        }
    }
}

package app.editor

import app.editorpopup.EditorPopupAction
import kotlin.Unit

/** A button of the editor V2 unsaved-changes popup: kind 0 confirms leaving, kind 1 stays. */
class PopupChoiceListener(val action: EditorPopupAction, val kind: Int) : Tl.a_2 {
    override fun d(): Any {
        action.invoke(kind == 0)
        return Unit
    }
}

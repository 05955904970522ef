package ai.clipping2

import app.clipping.ClippingAction
import kotlin.Unit

/** A button of the AI clipping unsaved-changes popup: kind 0 confirms leaving, kind 1 stays. */
class PrireNixPopupListener(val action: ClippingAction, val kind: Int) : Tl.a_2 {
    override fun d(): Any {
        action.invoke(kind == 0)
        return Unit
    }
}

package app.host

import kotlin.Unit

/** A choice of the capture editor's draft popup: kind 0 keeps the edits, kind 1 drops them. */
class PopupChoice(val decision: DraftDecision, val kind: Int) : Tl.a_2 {
    override fun d(): Any {
        decision.invoke(kind == 0)
        return Unit
    }
}

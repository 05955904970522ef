package app.clipping

import ai.clipping2.PrireNixFragment
import drafts.BackPressCallback

/**
 * Kind 14: the choice of the AI clipping screen's unsaved-changes popup. true leaves the screen the way
 * an unchanged one leaves (BackPressCallback.closePrireNix); false keeps editing.
 */
class ClippingAction(val fragment: PrireNixFragment, val callback: BackPressCallback, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(leave: Boolean) {
        if (leave) {
            callback.closePrireNix()
        }
    }
}

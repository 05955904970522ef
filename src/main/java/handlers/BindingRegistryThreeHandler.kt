package handlers

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import functions.Callback

/**
 * Semantics of a card item's texts, picked by kind: kind 20 marks a title as a heading, kind 21
 * makes an error message a polite live region, so it is announced when it appears.
 */
class BindingRegistryThreeHandler(@JvmField val kind: Int) : Callback<Any?> {
    override fun invoke(receiver: Any?): Any {
        val semantics = receiver as SemanticsPropertyReceiver
        when (kind) {
            20 -> semantics.heading()
            else -> semantics.liveRegion = LiveRegionMode.Polite
        }
        return Unit
    }
}

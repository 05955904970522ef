// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package capturers

import androidx.compose.runtime.State
import sheets.SheetHost
import sheets.SheetNavigator

/**
 * Handles one event of the bank-connection sheet's model: a navigation goes to [navigator]
 * while the sheet shows ([shown] true); anything else finishes [host] with it. [kind] is its place in the caller.
 */
class SheetEventBlock(
    private val host: SheetHost,
    private val viewModel: Any?,
    private val navigator: SheetNavigator,
    private val shown: State<*>,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        if (shown.value == true) navigator.navigate(event) else host.finishWith(event)
    }
}

// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package jj

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.dp

/**
 * Values derived from a state, picked by kind; kind 22 is the payment sheet top bar's target
 * elevation (a boxed Dp): 8 dp once its content is scrolled, else none.
 */
class p0_2(private val state: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> if ((state as ScrollState).value > 0) 8.dp else 0.dp
    }
}

// Stand-in for the Stripe Android SDK's payment-method row content (the SDK is not part of this
// build). The content of a floating row's card.
package surfacelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composables.ComposableContent

object SurfaceContent {
    /** The row's content in a column inside the card's padding, centred vertically. */
    @JvmStatic
    @Composable
    fun render(padding: PaddingValues, content: ComposableContent) {
        Column(modifier = Modifier.padding(padding), verticalArrangement = Arrangement.Center) {
            content.f(this, currentComposer, 6)
        }
    }
}

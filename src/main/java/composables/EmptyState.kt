package composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The item a lazy column appends after its content when its caller gives no empty-state content of
 * its own (app.dispatch2.DispatchingLambda kind 28): an item that shows nothing.
 */
object EmptyState {
    @JvmField
    val CONTENT: @Composable LazyItemScope.() -> Unit = {}
}

package app.platform

import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.compositionContext

/**
 * The composition context (recomposer) bound to a view.
 */
object ViewCompositionContexts {
    @JvmStatic
    fun get(view: View): CompositionContext? = view.compositionContext
}

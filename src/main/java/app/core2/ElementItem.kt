/*
 * Suspend helpers that run an animation call and return the float left in a ref, plus a composable
 * that renders an element's resolved text through AccountText with a modifier extended from the
 * given one.
 */
package app.core2

import actions.ActionElement
import actions.InstalledApp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import common.AccountText
import kotlin.jvm.internal.Ref
import app.effect.internal.ComposeTextResolver

object ElementItem {
    suspend fun r0.l0_2.animateProgress(target: Float): Float {
        val progress = Ref.FloatRef()
        a(r0.U_2.Default, T5.O_2(progress, target, null))
        // The result is whatever the passed task left in the ref, or 0f if nothing was written.
        return progress.element
    }

    suspend fun t0.f0_2.animateFloat(
        start: Float,
        animationSpec: q0.r0_2
    ): Float {
        val result = Ref.FloatRef()
        a(r0.U_2.Default, t0.Q_2(start, animationSpec, result, null))
        return result.element
    }


    @JvmStatic
    @Composable
    fun ElementItem(
        element: ActionElement,
        modifier: androidx.compose.ui.Modifier
    ) {
        val text = ComposeTextResolver.resolveContextText(element.text, currentComposer)
        // remember keeps one InstalledApp(10) across recompositions, so the modifier gets the same
        // object each time.
        val clickableResult = remember { InstalledApp(10) }
        val finalModifier = C1.k_2.a(modifier, true, clickableResult)
        AccountText.Render(text, finalModifier)
    }

}

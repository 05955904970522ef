/*
 * Wraps a shared confirm-dialog renderer so callers pass plain texts and listeners, and adds two
 * suspend loops over a store. One loop keeps requesting the Final state until no item in the list
 * reports d. The other reruns a block on the store for as long as the caller's coroutine stays
 * active.
 */
package app.core2

import actions.ConfirmContent
import androidx.compose.runtime.Composable
import dialogs.AppDialogRenderer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

object ConfirmDialog {
    @JvmStatic
    @Composable
    fun ConfirmDialog(
        titleText: String,
        message: String?,
        confirmText: String,
        dismissText: String,
        isCancelable: Boolean,
        onConfirmListener: () -> Unit,
        onDismissListener: () -> Unit
    ) {
        AppDialogRenderer.ConfirmDialog(
            content = {
                ConfirmContent(
                    title = titleText,
                    message = message,
                    confirmText = confirmText,
                    dismissText = dismissText,
                    isCancelable = isCancelable,
                    onConfirm = onConfirmListener,
                    onDismiss = onDismissListener
                )
            }
        )
    }

    suspend fun awaitFinalResult(store: p1.A_2) {
        var state = store.e.H
        // any() is false on an empty list, so an empty list returns at once without a request.
        while (state.a.any { it.d }) {
            state = store.a(p1.h_2.Final)
        }
    }

    suspend fun p1.C_2.runInScope(block: suspend p1.A_2.() -> Unit) {
        // The context is captured outside G0 so the loop follows the caller's cancellation, which
        // is checked only between block calls.
        val context = coroutineContext
        this.G0 {
            while (context.isActive) {
                block()
            }
        }
    }
}

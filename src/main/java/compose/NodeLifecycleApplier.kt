/*
 * Handles a lifecycle operation by taking the applier's current node and calling b on it.
 */
package compose

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.E0_2
import androidx.compose.runtime.e_2
import changes.OperationArgs
import remember.RememberManager

internal object NodeLifecycleApplier :NodeApplierBase(){
    override fun apply(args: OperationArgs,applier: e_2,slots: E0_2,rememberManager: RememberManager) {
        val node = applier.g()
        // The cast is unchecked, so a node that is not a ComposeNodeLifecycleCallback throws
        // ClassCastException.
        val composeNode = node as ComposeNodeLifecycleCallback
        composeNode.b()
    }
}

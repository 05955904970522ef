package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

/**
 * Compose material's DropdownMenu under its short name: the offset is packed (x's dp float bits
 * high, y's low), the content a composable lambda over the menu's column as the Java callers build it.
 */
object DropdownMenus {
    @JvmStatic
    @Composable
    fun a(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier? = null,
        offset: Long = 0L,
        scrollState: ScrollState? = null,
        properties: PopupProperties? = null,
        content: ComposableLambda
    ) {
        DropdownMenu(
            expanded,
            onDismissRequest,
            modifier ?: Modifier,
            DpOffset(Dp(Float.fromBits((offset ushr 32).toInt())), Dp(Float.fromBits(offset.toInt()))),
            scrollState ?: rememberScrollState(),
            properties ?: PopupProperties(focusable = true)
        ) {
            content.invoke(this, currentComposer, 0)
        }
    }
}

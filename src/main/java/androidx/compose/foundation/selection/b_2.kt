package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier

/** Compose foundation's selection modifiers under their short name, for Java callers. */
object b_2 {
    /** modifier.selectable(selected, enabled, onClick): a selectable item (one of a group). */
    @JvmStatic
    fun b(modifier: Modifier, selected: Boolean, enabled: Boolean, onClick: Tl.a_2): Modifier =
        modifier.selectable(selected = selected, enabled = enabled, onClick = { onClick.invoke() })
}

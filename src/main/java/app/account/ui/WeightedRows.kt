/*
 * Lays out the fields of a RowsState whose keys are not in the excluded set side by side in one
 * full-width row, giving each an equal share of the width. A divider goes between neighbouring
 * cells, with its height taken from the cells' measured height. A separate helper gathers
 * suspending callbacks through a Collector, runs every one of them, and rethrows the first
 * failure.
 */
package app.account.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_face_bundled.t5_2
import app.payment2.FormFieldKeys
import forms.RowsState
import store.Collector
import theme.LocalColors
import theme.LocalDimensions

@Composable
fun weightedRow(
    enabled: Boolean,
    state: RowsState,
    excluded: Set<*>,
    index: FormFieldKeys,
    modifier: Modifier
) {
    // Keeps the fields' original order and drops only those whose key is excluded.
    val items = buildList {
        state.fields.forEach { item ->
            if (!excluded.contains(item.key)) {
                add(item)
            }
        }
    }

    // Height of the laid-out items, used for the dividers between them
    var rowHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // When every field is excluded, nothing is emitted, not even the Row.
    if (items.isNotEmpty()) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        ) {
            val count = items.size

            // Each cell gets weight 1/count, so three fields take a third each, and every cell
            // writes rowHeight, so the last one positioned decides it. It starts at 0.dp, and
            // dividers get their height once a layout pass stores it and triggers recomposition.
            items.forEachIndexed { i, item ->
                val rowModifier = modifier
                    .weight(1f / count)
                    .onGloballyPositioned { rowHeight = with(density) { it.size.height.toDp() } }

                FieldCell(enabled, item, rowModifier, excluded, index)

                // Dividers go only between cells, so n fields get n − 1 dividers.
                if (i != items.lastIndex) {
                    val dividerModifier = Modifier
                        .height(rowHeight)
                        .width(LocalDimensions.current.dividerThickness)
                    val color = LocalColors.current.dividerColor
                    t5_2.a(dividerModifier, color, 0f, 0f, currentComposer, 0, 12)
                }
            }
        }
    }
}

/**
 * Lets [collector] gather callbacks, then runs all of them. The first failure is
 * rethrown after every callback has run, with later failures added as suppressed.
 */
suspend fun collectAndInvokeAll(
    callbacks: List<suspend () -> Unit>,
    collector: Collector
) {
    val allCallbacks = mutableListOf<suspend () -> Unit>()

    // The callbacks are appended every time collector runs this block, so they are duplicated if
    // it runs more than once and are never run if it runs zero times.
    collector.collect {
        allCallbacks.addAll(callbacks)
    }

    var error: Throwable? = null
    // Catching Throwable means cancellation is collected too, so if A fails, B succeeds and C
    // fails, A's exception is thrown with C's suppressed.
    allCallbacks.forEach { callback ->
        try {
            callback()
        } catch (e: Throwable) {
            if (error == null) {
                error = e
            } else {
                error!!.addSuppressed(e)
            }
        }
    }

    error?.let { throw it }
}

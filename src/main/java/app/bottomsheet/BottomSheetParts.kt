package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import content.ComposableContent

/**
 * A destination shown in the bottom sheet; content draws it (a composable of the sheet's column
 * scope and the back stack entry).
 */
class GenerateTrackTask(navigator: BottomSheetNavigator, val content: ComposableLambda) : NavDestination(navigator)

/** Contents shared by the sheet's destinations. */
object MapEntryView {
    /** A destination content that draws nothing. */
    @JvmField
    val defaultContent: ComposableLambda = ComposableContent(-1, emptyContent, true)
}

private val emptyContent: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { }

/**
 * The sheet's content (kind 0): the content of the destination of the latest back stack entry;
 * nothing while the navigator is not attached or its back stack is empty.
 */
class CaptionSegment(private val navigator: BottomSheetNavigator, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (sheetBody as (ColumnScope, BottomSheetNavigator, Composer, Int) -> Unit).invoke(scope, navigator, composer, changed)
    }
}

private val sheetBody: @Composable ColumnScope.(BottomSheetNavigator) -> Unit = { navigator ->
    if (navigator.sheetVisible.value) {
        val entries by navigator.navigatorState.backStack.collectAsState()
        val latest = entries.lastOrNull()
        if (latest != null) {
            (latest.destination as GenerateTrackTask).content.invoke(this, latest, currentComposer, 0)
        }
    }
}

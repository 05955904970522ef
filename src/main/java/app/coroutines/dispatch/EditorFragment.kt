package app.coroutines.dispatch

/**
 * What an anchored drag is run with, read from its [ClipSelectionViewModel]: kind 0 gives the
 * anchors, kind 1 the anchors paired with the value the drag heads for.
 */
class EditorFragment(private val state: ClipSelectionViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 0) state.anchors else Pair(state.anchors, state.targetValue)
}

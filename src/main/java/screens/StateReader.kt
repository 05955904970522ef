package screens

import lists.LazyScrollState

/** Reads one value for snapshotFlow; [kind] 14 reads a lazy list's first visible item index. */
class StateReader(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (source as LazyScrollState).firstVisibleItemIndex
}

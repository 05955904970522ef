package app.core.sort

/**
 * Orders items by the key [selector] gives for each, ascending (nulls first). Kind 1 is the
 * camera's effect list.
 */
class SelectorComparator(
    @JvmField val selector: (Any?) -> Comparable<*>?,
    @JvmField val kind: Int,
) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        return compareValues(selector(a), selector(b))
    }
}

package blocks

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects pairs: [onFirst] gets each pair's first and second, then [onSecond] gets them too.
 * A value that is no Pair goes to both with null as second. [kind] is its place in the caller.
 */
class PairCollector(
    private val onFirst: Function2<*, *, *>,
    private val onSecond: Function2<*, *, *>,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val a = if (value is Pair<*, *>) value.first else value
        val b = if (value is Pair<*, *>) value.second else null
        (onFirst as (Any?, Any?) -> Any?).invoke(a, b)
        (onSecond as (Any?, Any?) -> Any?).invoke(a, b)
    }
}

package app.listlambdas

// Key of the entry at an index: the key block applied to list[index].
class IndexedKeyLambda(val keyBlock: (Any?) -> Any, val list: List<*>, val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyBlock(list[index])
}

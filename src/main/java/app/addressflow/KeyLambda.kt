package app.addressflow

// Key of a list entry; kind 6 keys an entry by its own value.
class KeyLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any = entry ?: "null"
}

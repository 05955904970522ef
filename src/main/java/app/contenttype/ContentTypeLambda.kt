package app.contenttype

// Content type of the entry at an index; kind 1 gives every entry the same (null) type.
class ContentTypeLambda(val kind: Int, val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

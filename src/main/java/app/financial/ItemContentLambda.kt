package app.financial

// Content of the row at an index: the entry, whether its id is among the selected ones, and the
// click handler it calls with the entry.
class ItemContentLambda(
    val list: List<*>,
    val selectedIds: Any?,
    val onClick: (Any?) -> Any?,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}

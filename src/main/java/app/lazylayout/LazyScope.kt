package app.lazylayout

import app.composable.ComposableLambda

// The scope a lazy list's rows are added to.
interface LazyScope {

    fun item(key: Any?, contentType: Any?, content: ComposableLambda)

    fun items(
        count: Int,
        key: ((Int) -> Any)?,
        contentType: (Int) -> Any?,
        itemContent: ComposableLambda
    )

    companion object {
        // mask is the default-argument mask of the call: bit 0 (1) leaves the key at its default (null),
        // bit 1 (2) the content type.
        fun item(scope: LazyScope, key: Any?, content: ComposableLambda, mask: Int) {
            scope.item(if (mask and 1 != 0) null else key, null, content)
        }

        // A single row with neither key nor content type.
        fun singleItem(scope: LazyScope, content: ComposableLambda) {
            scope.item(null, null, content)
        }
    }
}

package w0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * LazyListScope.item for Java callers, under short names: b item(key, content) (mask is the
 * default mask of item: the callers pass a null key where bit 0 is set), d item(content).
 */
object f_2 {
    @JvmStatic
    fun b(scope: LazyListScope, key: Any?, content: @Composable LazyItemScope.() -> Unit, mask: Int) {
        scope.item(key = if (mask and 1 != 0) null else key, content = content)
    }

    @JvmStatic
    fun d(scope: LazyListScope, content: @Composable LazyItemScope.() -> Unit) {
        scope.item(content = content)
    }
}

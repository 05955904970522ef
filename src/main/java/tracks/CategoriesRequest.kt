/*
 * Calls library.loader on each run and returns its result; categoriesTree is neither read nor set
 * here.
 */
package tracks

import kotlinx.coroutines.CoroutineScope

/** Loads the library's category tree. */
class CategoriesRequest(private val library: TrackLibrary, private val continuation: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = library.loader()
}

package app.coroutines.dispatch

import app.common.view.PaginationParams
import app.core4.MultiTypeHolder

/**
 * The block that loads one page of the music catalogue's songs (see [loadSongsPage]); it is handed
 * to the catalogue call runner, which turns a failure into its content error.
 */
class PipelineCoroutine(
    private val paginationParams: PaginationParams,
    private val holder: MultiTypeHolder,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = loadSongsPage(paginationParams, holder)
}

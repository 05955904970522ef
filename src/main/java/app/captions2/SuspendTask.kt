package app.captions2

import app.binding.StickerSearchViewModel
import app.editor4.InvalidStateError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * One sticker request of [viewModel]: the page of [query] from [offset], handed to
 * StickerSearchViewModel.applyResults. A new search (offset 0) first waits the view model's
 * delayMs, so that the next keystroke, which cancels it, starts the only request. A failed request
 * is shown as InvalidStateError. The first argument is the caller's completion, which is not used.
 */
class SuspendTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: StickerSearchViewModel,
    private val query: String,
    private val offset: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (offset == 0) {
            delay(viewModel.delayMs)
        }
        val page = try {
            viewModel.repository.loadStickers(query, offset)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.showState(InvalidStateError.INSTANCE)
            return
        }
        StickerSearchViewModel.applyResults(viewModel, page)
    }
}

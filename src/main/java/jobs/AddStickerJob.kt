package jobs

import app.captions2.EditorV2ViewModel
import app.editor.effects.StickerEffectParams
import app.tasks.EffectSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Adds the picked sticker to the editor (or, when [editExisting], republishes the masks of the
 * current sticker); the body is EffectSuspendLambda's add-sticker block.
 */
class AddStickerJob(
    completion: Continuation<*>?,
    private val viewModel: EditorV2ViewModel,
    private val editExisting: Boolean,
    private val params: StickerEffectParams
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EffectSuspendLambda(viewModel, editExisting, params).invoke(scope)
    }
}

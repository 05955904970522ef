package ar

import app.editor.EditorViewModel
import app.transition.EmptyEffectDrawable
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 7: builds the drawable of an AR effect for the editor. AR effects are drawn by the native
 * effect player, which this build replaces with a stand-in, so the drawable draws nothing.
 */
class ArEffectBlock(
    private val effect: ArEffect,
    private val viewModel: EditorViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = EmptyEffectDrawable()
}

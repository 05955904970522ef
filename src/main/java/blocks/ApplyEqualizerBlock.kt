package blocks

import android.net.Uri
import app.zenteto.ZenteToViewModel
import com.fenriro.sdk.core.effects.EqualizerEffect
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Applies an equalizer to a music effect of the music editor: the effect then plays target (the
 * equalized file, or its own source when there was nothing to transform) with that equalizer.
 * kind is the block's place in its caller.
 */
internal class ApplyEqualizerBlock(
    private val viewModel: ZenteToViewModel,
    private val effect: EditorMusicEffect,
    private val target: File,
    private val equalizer: EqualizerEffect?,
    private val continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.onEffectChanged(effect.copy(playUri = Uri.fromFile(target), equalizerEffect = equalizer))
        return Unit
    }
}

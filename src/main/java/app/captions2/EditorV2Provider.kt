package app.captions2

import android.util.Size
import app.dispatch6.SessionEditor
import app.editor.effects.AspectRatioDefaults

/**
 * Values the editor V2 view model computes on demand, picked by kind. Kind 0 is the preferred
 * video size: the configured resolution preset at the aspect ratio saved with the session, or the
 * editor's default fixed ratio when the session holds none.
 */
class EditorV2Provider<T>(
    private val viewModel: EditorV2ViewModel,
    private val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> {
            val presetSize = viewModel.resourceProvider.config.getPresetSize()
            val aspectRatio = (viewModel.sessionEditor as SessionEditor).loadAspectSettings()?.aspectRatio
                ?: AspectRatioDefaults.defaultFixedRatio().aspectRatio
            viewModel.trackState.getSize(presetSize, aspectRatio) as Size
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    } as T
}

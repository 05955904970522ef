/*
 * Receives time, range and index events from a track control and writes them into the view model's
 * musicManager. onTimeChanged sets musicPending and shows the formatted position, onRangeChanged
 * writes the chosen start into both musicEffectFlow and the manager state and clears musicPending,
 * and onIndexChanged asks for a sound wave in the background.
 */
package ai.clipping2

import ai.clipping.copy
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import app.account.ui.LocaleFormatter
import app.binding.layouts.PreviewBinding
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import soundtrack.SoundWaveRequest
import app.editor2.IndexListener
import app.editor2.TimeRangeListener

class SoundTrackListener(
    private val fragment: PrireNixFragment,
) : IndexListener, TimeRangeListener {

    override fun onRangeChanged(positionMs: Long, endMs: Long, fromUser: Boolean) {
        val viewModel = fragment.viewModel
        val manager = viewModel.musicManager
        // A null flow value stays null; only an existing value gets the new start.
        manager.musicEffectFlow.update { it?.copy(startPositionMs = positionMs) }
        manager.state.update { state ->
            val effect = (state.musicEffect as? EditorMusicEffect)?.copy(startOnSourceMs = positionMs)
            state.copy(musicEffect = effect, shouldPlay = true)
        }
        viewModel.musicPending = false
    }

    override fun onIndexChanged(index: Int) {
        val viewModel = fragment.viewModel
        val manager = viewModel.musicManager
        val scope = viewModel.viewModelScope
        val effect = manager.getMusicEffect()
        // Without a current effect the request is skipped after a warning.
        if (effect == null) {
            Log.w("PrireNixManager", "Cannot request recommended sound wave: no track!", null)
            return
        }
        // Runs on Dispatchers.IO in viewModelScope, so it is cancelled when the view model is
        // cleared.
        scope.launch(Dispatchers.IO, block = SoundWaveRequest(manager, effect, index, null, 3))
    }

    override fun onTimeChanged(positionMs: Long) {
        fragment.viewModel.musicPending = true
        val transition = fragment.transitionController
        // With no transition controller only musicPending changes; the casts below throw if the
        // binding or view has a different type.
        if (transition != null) {
            val text = LocaleFormatter.format(fragment.viewModel.effectDataSource, positionMs)
            ((transition.binding as PreviewBinding).secondCrvShaderedImage.thirdView as AppCompatTextView).text = text
        }
    }
}

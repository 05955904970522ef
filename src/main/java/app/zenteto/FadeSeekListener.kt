/*
 * Turns seek bar moves in EditTrackDialog into edits: caseIndex 0 sets fade-in, 1 sets fade-out,
 * and any other value sets volume. Each case reads currentFadeState and writes an updated copy to
 * fadeState. It also pushes the same value to the EditMusicPresenter so playback follows. If no
 * fade state exists, nothing changes.
 */
package app.zenteto

import android.widget.SeekBar
import app.editor.music.EditMusicPresenter

internal class FadeSeekListener(
    private val owner: EditTrackDialog,
    private val caseIndex: Int
) : SeekBar.OnSeekBarChangeListener {
    /**
     * fromUser is not checked, so progress set from code is handled the same way as a drag.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (caseIndex) {
            0 -> {
                val state = owner.viewModel.currentFadeState.value
                if (state != null) {
                    // Progress is the fade length in ms, capped by the bar's max of half the
                    // duration.
                    val fadeEffect = state.fadeEffect.copy(fadeInDurationMs = progress.toLong())

                    owner.viewModel.fadeState.value = state.copy(fadeEffect = fadeEffect)
                    (owner.viewModel.captionsSource as EditMusicPresenter).fadeEffect =
                        fadeEffect
                }
            }
            1 -> {
                val state = owner.viewModel.currentFadeState.value
                if (state != null) {
                    val fadeEffect = state.fadeEffect.copy(fadeOutDurationMs = progress.toLong())

                    owner.viewModel.fadeState.value = state.copy(fadeEffect = fadeEffect)
                    (owner.viewModel.captionsSource as EditMusicPresenter).fadeEffect =
                        fadeEffect
                }
            }
            else -> {
                // A progress of 40 gives a volume of 0.4.
                val volume = progress / 100f

                val state = owner.viewModel.currentFadeState.value
                if (state != null) {
                    owner.viewModel.fadeState.value = state.copy(volume = volume)
                    (owner.viewModel.captionsSource as EditMusicPresenter).volume = volume
                }
            }
        }
    }

    /**
     * Only live progress changes matter, so the touch start and end callbacks do nothing.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}

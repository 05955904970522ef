/*
 * Handles every dialog callback in one function type, chosen by caseIndex. Case 0 commits the
 * edit. It checks the trimmed length, builds a new EditorMusicEffect from the selected one plus
 * the current fade state, then passes it to the view model and session and dismisses the dialog.
 * The other cases only redraw views: one for a playhead position, one for a trim range and one for
 * a MusicFadeState. Any parameter of the wrong type throws ClassCastException.
 */
package app.zenteto

import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.account.ui.toDurationString
import app.binding.layouts.DialogEditTrackBinding
import app.editor.music.EditMusicPresenter
import app.editor.music.MusicFadeState
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerView
import com.fenriro.sdk.core.effects.FadeEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.MusicEffects
import kotlin.math.roundToLong

/**
 * caseIndex is fixed at construction, so each instance serves a single purpose.
 */
internal class EditTrackHandler(
    private val binding: DialogEditTrackBinding,
    private val owner: EditTrackDialog,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (caseIndex) {
            0 -> {
                param as View
                val selectedRange = binding.trimmerContainer.selectedRange
                // Range ends are scaled as parts of 100 of sourceDurationMs. With 60000 ms, the
                // ends 20 and 50 give 12000 and 30000, which is 18000 ms and passes. The ends 20
                // and 20.1 give only 60 ms, so the toast is shown instead.
                val audioEffect = owner.viewModel.selectedEffectLiveData.value as EditorMusicEffect?
                if (audioEffect != null) {
                    // the trimmed part has to last at least 100 ms
                    if ((
                            selectedRange.upper.toFloat() * audioEffect.sourceDurationMs / 100L -
                                selectedRange.lower.toFloat() * audioEffect.sourceDurationMs / 100L
                            ).roundToLong() >= 100L
                    ) {
                        // Removed first so that the writes made by onEffectChanged below do not
                        // reach effectObserver.
                        owner.viewModel.selectedEffectLiveData.removeObserver(owner.effectObserver)
                        val editorMusic = owner.viewModel.session

                        val selectedEffect = owner.viewModel.selectedEffectLiveData.value as EditorMusicEffect?
                        if (selectedEffect != null) {
                            // With sourceDurationMs 60000 and a lower end of 20, startMs is
                            // 12000.0, which is rounded when it becomes startOnSourceMs.
                            val startMs =
                                selectedRange.lower.toFloat() * selectedEffect.sourceDurationMs / 100L
                            // durationMs is the difference of unrounded values and is rounded
                            // once. startOnSourceMs is rounded separately from startMs.
                            val durationMs = (
                                selectedRange.upper.toFloat() * selectedEffect.sourceDurationMs / 100L -
                                    startMs
                                ).roundToLong()

                            // With no fade state, the new effect falls back to volume 1f and
                            // FadeEffect.EMPTY.
                            val state = owner.viewModel.currentFadeState.value
                            MusicEffects.c(
                                selectedEffect.copy(
                                    startOnSourceMs = startMs.roundToLong(),
                                    volume = state?.volume ?: 1f,
                                    effectDurationMs = owner.viewModel.findNextStart(
                                        selectedEffect.timelineIndex,
                                        selectedEffect.startOnTimelineMs,
                                        durationMs
                                    ),
                                    fadeEffect = owner.viewModel.currentFadeState.value?.fadeEffect ?: FadeEffect.EMPTY
                                ),
                                owner.viewModel.videoDuration
                            ).also {
                                // The value returned from MusicEffects goes to onEffectChanged,
                                // then to applyEqualizer, and is then added to the session, in
                                // that order.
                                owner.viewModel.onEffectChanged(it)
                                owner.viewModel.applyEqualizer(it)
                                editorMusic.addMusicEffect(it)
                            }
                        }
                        (owner.viewModel.captionsSource as EditMusicPresenter).pause()

                        // Dismissing runs EditTrackDialog.onDismiss, which releases the presenter
                        // and cancels playbackJob.
                        owner.dismiss()
                    } else {
                        // The same message appears for a range under 100 ms and, in the branch
                        // below, when no effect is selected. In both cases the dialog stays open.
                        Toast.makeText(
                            owner.requireContext(),
                            owner.getString(2131951954, 0.1f),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        owner.requireContext(),
                        owner.getString(2131951954, 0.1f),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            1 -> {
                // The playhead position in ms is formatted with the view model's timeFormatter.
                param as Long
                binding.positionLabel.text = toDurationString(owner.viewModel.timeFormatter, param)
            }

            // For 5000..12000 the duration label shows 7000 ms, computed as last minus first with
            // nothing added.
            2 -> {
                param as LongRange
                binding.durationLabel.text =
                    toDurationString(owner.viewModel.timeFormatter, param.last - param.first)

                // timerView is placed at the height of durationLabel, measured from the top of the
                // trimmer container.
                val trimmerContainer = owner.binding.trimmerContainer

                // shows the position of the handle that is being dragged
                val rangeText =
                    when ((trimmerContainer.binding.trimmerView as MediaTrimmerView).touchMode) {
                        // Touch mode 1 shows the range start and touch mode 2 shows the range end.
                        // Any other mode yields null.
                        1 -> toDurationString(owner.viewModel.timeFormatter, param.first)
                        2 -> toDurationString(owner.viewModel.timeFormatter, param.last)
                        else -> null
                    }
                (trimmerContainer.binding.timerView as TextView).y =
                    owner.binding.durationLabel.y - trimmerContainer.y
                (trimmerContainer.binding.timerView as TextView).text = rangeText
                (trimmerContainer.binding.timerView as TextView).visibility =
                    if (rangeText != null) {
                        // The timer is visible only when a handle mode produced text. Otherwise it
                        // is GONE and takes no space.
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            else -> {
                param as MusicFadeState
                // Case 3 syncs labels, bars and trimmer handles with a MusicFadeState.
                val effect = param.fadeEffect

                // A fade-in of 1500 ms shows as 1.5.
                binding.fadeInLabel.text =
                    owner.getString(2131951957, (effect.fadeInDurationMs / 1000.0).toFloat())
                binding.fadeOutLabel.text =
                    owner.getString(2131951957, (effect.fadeOutDurationMs / 1000.0).toFloat())

                // A durationMs of 8000 gives both fade bars a max of 4000.
                val rangeMiddleSec = (param.durationMs / 2).toInt()
                owner.binding.fadeInSeekBar.max = rangeMiddleSec
                owner.binding.fadeOutSeekBar.max = rangeMiddleSec

                // A volume of 0.75 becomes progress 75. Setting the progress from code still
                // invokes FadeSeekListener, which writes the volume back into fadeState.
                val volume = (param.volume * 100).toInt()
                binding.volumeSeekBar.progress = volume
                binding.volumeLabel.text = owner.getString(2131951959, volume)

                val trimmerView = binding.trimmerContainer.binding.trimmerView as MediaTrimmerView
                // The handle ratios are the fade lengths over the duration: 2000 ms in 8000 ms
                // gives 0.25.
                trimmerView.leftHandleRatio =
                    (
                        effect.fadeInDurationMs.toFloat() /
                            param.durationMs
                        )
                trimmerView.rightHandleRatio =
                    (
                        effect.fadeOutDurationMs.toFloat() /
                            param.durationMs
                        )
                // Invalidating makes the trimmer redraw its handles at the new ratios.
                trimmerView.invalidate()
            }
        }
    }
}

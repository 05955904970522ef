/*
 * Runs the screen for repositioning one music effect against the video timeline. The audio uuid
 * and restore flag come from the fragment arguments, and r0 uses the uuid to find the effect. It
 * plays the muted video with only that effect and publishes an AdjustedAudio into
 * adjustedAudioState. The range, index and time callbacks read that state back: user range changes
 * trim the effect and replay it, and index changes load its sound wave. discardAdjustedAudio
 * undoes the adjustment before resetting the editor, and m0 clears the play range, thumbnail
 * provider and music handler.
 */
package app.captions2

import app.R
import android.content.Context
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.account.ui.LocaleFormatter
import app.captions2.ExtraArgsProvider as AdjustAudioArgument
import dispatchers.AppDispatchers
import drafts.BackPressCallback as BackPressHandler
import app.shared.BindingFactory
import app.editor.callbacks.PlayerCallback
import app.editor.effects.EffectsManager
import app.session.ObserverAdapter
import app.editor2.IndexListener
import app.editor2.TimeRangeListener
import com.fenriro.sdk.veui.databinding.FragmentAdjustAudioV2Binding
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.ui.widget.BoardView
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import kotlinx.coroutines.launch

class AdjustAudioFragment : EditorBaseFragment(R.layout.fragment_adjust_audio_v2),
    TimeRangeListener,
    IndexListener {

    companion object {
        @JvmField
        val FACTORY = BottomSheetFactory()
    }

    val binding: FragmentAdjustAudioV2Binding by x5.b(this, BindingFactory(1, 3))

    /**
     * r0 casts the first value to ParcelUuid? and the second to Boolean, so a restore value that
     * is not a Boolean throws ClassCastException there.
     */
    val audioUuidArgument: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, AdjustAudioArgument(this, 0))
    val restoreArgument: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, AdjustAudioArgument(this, 1))

    val backCallback = BackPressHandler(this, 3)

    /**
     * The back callback is added with this fragment passed alongside it, so its registration
     * follows this fragment.
     */
    override fun i0(context: Context) {
        super.i0(context)
        y0().a()
            .addCallback(this, backCallback)
    }

    override fun getRootLayout(): ConstraintLayout = binding.a

    fun getScreenTitle(): String? = null

    /**
     * Each stream below is observed through EditorCallback with its own index from 0 to 4. Adding
     * a stream means adding a matching index.
     */
    override fun v0(view: View, bundle: Bundle?) {
        super.v0(view, bundle)
        Log.d("VEV2AdjustAudio", "onViewCreated")
        (binding.f.secondaryView as TextView).text = X(R.string.adjust_audio_title)
        (binding.f.primaryView as TextView).setOnClickListener(EditorClickListener(this, 0))
        (binding.f.tertiaryView as TextView).setOnClickListener(EditorClickListener(this, 1))

        (previewBinding!!.boardView as BoardView).visibility = View.GONE

        with(viewModel) {
            E_2.a(adjustedAudioState).n(
                Z(), EditorCallback(this@AdjustAudioFragment, 0)
            )

            E_2.a(audioState).n(
                Z(), EditorCallback(this@AdjustAudioFragment, 1)
            )

            // Unlike the other streams, listState is observed through ObserverAdapter wrapping the
            // callback, not through E_2.a(...).n.
            listState.e(
                Z(), ObserverAdapter(
                    1, EditorCallback(this@AdjustAudioFragment, 2)
                )
            )

            E_2.a(soundWaveData).n(
                Z(), EditorCallback(this@AdjustAudioFragment, 3)
            )

            E_2.a(progressTime).n(
                Z(), EditorCallback(this@AdjustAudioFragment, 4)
            )
        }
    }

    override fun r0() {
        q0 = true
        with(viewModel) {
            val holder = (previewBinding!!.previewSurface as SurfaceView).getHolder()
            val restore = restoreArgument.value as Boolean
            val uuid = audioUuidArgument.value as ParcelUuid?
            val timeline = timeline
            val videoItems = pendingItems
            val playerStateHelper = previewController

            // A missing uuid or a missing music effect resets the editor before the player is
            // prepared or any state is published.
            if (uuid == null) {
                Log.w("VEV2PreviewVM", "Cannot prepare for adjust: audio uuid is null", null)
                resetEditor()
                return
            }

            // The search includes default effects, and the safe cast means an effect with this
            // uuid that is not an EditorMusicEffect is treated as not found.
            val effect = EffectsManager.getEffectsListWithDefaults(effectsRepository, true)
                .find { it.uuid == uuid } as? EditorMusicEffect
            if (effect == null) {
                Log.w("VEV2PreviewVM", "Cannot prepare for adjust: no effect", null)
                resetEditor()
                return
            } else {
                playerStateHelper.sizeProvider = PlayerCallback(this, 12)
                // These values are read before any trim. With start 2000 and duration 5000, the
                // play range set below is 2000 to 7000 ms.
                val start = effect.startOnTimelineMs
                val duration = effect.effectDurationMs

                // Prepare player
                playerStateHelper.prepare(holder, null)
                CollectionHelpers.b(videoItems, previewData.timelineSource.currentVideoList)
                playerStateHelper.setVideoRanges(0, videoItems)
                // Video volume 0 plus a one-element music list means only the adjusted track is
                // heard.
                playerStateHelper.setVideoVolume(0f)
                playerStateHelper.setMusicEffects(listOf(effect))

                // Init views
                timeline.setItems(videoItems)
                val actualTimelineDuration = timeline.itemCount.toLong()
                timelineDuration.i(actualTimelineDuration)
                // A null restoredStartPositionMs marks a fresh effect, so discardAdjustedAudio
                // removes it. With restore, it holds the source start to trim back to.
                adjustedAudioState.l(
                    AdjustedAudio(
                        effect,
                        actualTimelineDuration,
                        if (restore) effect.startOnSourceMs else null
                    )
                )

                // Start playing the music track from start to end
                playerStateHelper.setPlayRange(start, start + duration, true)

                // This fragment is assigned only after adjustedAudioState holds a value, so
                // listener calls that read it through d() find the AdjustedAudio.
                binding.g.p0 = this@AdjustAudioFragment
                binding.g.o0 = this@AdjustAudioFragment
            }
        }
    }

    /**
     * The total-duration label and visible controls are updated for every range change, with 0
     * shown when there is no audio. Only changes made by the user trim the effect from start and
     * replay its new span.
     */
    override fun onRangeChanged(start: Long, end: Long, fromUser: Boolean) {
        val sourceDurationMs = viewModel.adjustedAudioState.d()?.effect?.sourceDurationMs ?: 0L
        binding.b.text =
            "/${LocaleFormatter.format(viewModel.effectsProvider, sourceDurationMs)}"
        setControlsVisible(true)

        viewModel.run {
            val adjustedAudio = adjustedAudioState.d()

            if (adjustedAudio == null) {
                Log.w("VEV2PreviewVM", "Cannot adjust audio: no audio", null)
                return
            }

            // Nothing follows the run block, so leaving it here ends the method just like the
            // plain return above.
            if (!fromUser) {
                return@run
            }

            val effect = trimEffect(adjustedAudio.effect, start)

            previewController.setPlayRange(
                effect.startOnTimelineMs,
                effect.startOnTimelineMs + effect.effectDurationMs,
                true
            )
        }
    }


    /**
     * The sound wave loads in viewModelScope on the io dispatcher, so it continues off the main
     * thread even if this view is destroyed first.
     */
    override fun onIndexChanged(index: Int) {
        binding.g.c(viewModel.adjustedAudioState.d()?.effect?.startOnSourceMs ?: 0L)

        viewModel.run {
            val adjustedAudio = adjustedAudioState.d() ?: return

            viewModelScope.launch(AppDispatchers.current.io) {
                loadSoundWave(adjustedAudio.effect, index)
            }
        }
    }

    /**
     * Playback is updated with false, and the controls are hidden as the mirror of onRangeChanged
     * showing them.
     */
    override fun onTimeChanged(time: Long) {
        viewModel.updatePlayback(false)

        val text = LocaleFormatter.format(viewModel.effectsProvider, time)

        binding.d.text = text

        setControlsVisible(false)
    }

    fun discardAdjustedAudio() {
        viewModel.run {
            val adjustedAudio = adjustedAudioState.d()

            if (adjustedAudio == null) {
                Log.w("VEV2PreviewVM", "Cannot discard adjusted audio changes: no audio", null)
            } else {
                val adjustedEffect = adjustedAudio.effect
                val restoredStartPositionMs = adjustedAudio.restoredStartPositionMs
                // With no restored position, the effect is removed and at most one undo entry is
                // popped. Otherwise the effect is trimmed back to its stored source start. The
                // editor is reset in every branch, even when there is no audio.
                if (restoredStartPositionMs == null) {
                    EffectsManager.removeEffectWithDefaults(effectsRepository, adjustedEffect)
                    val history = timelineRepository.undoStack
                    if (history.isNotEmpty()) {
                        history.pop()
                    }
                } else {
                    trimEffect(adjustedEffect, restoredStartPositionMs)
                }
            }
        }

        resetEditor()
    }

    override fun u0() {
        q0 = true
        viewModel.previewController.setPlaying(false, false)
    }

    /**
     * The play range is cleared so a later screen does not stay bound to this effect's span. The
     * thumbnail provider gets l() before it is dropped.
     */
    override fun m0() {
        q0 = true
        Log.d("VEV2AdjustAudio", "onDestroyView")
        with(viewModel) {
            val playerStateHelper = previewController
            Log.d("VEV2PlayerStateHelper", "resetRange")
            playerStateHelper.playRange = null
            thumbnailProvider?.l()
            musicRepository.handlers.remove("VEV2PreviewVM")
            thumbnailProvider = null
        }
    }

    override fun getViewsFlow(): Sequence<ConstraintLayout> {
        return arrayOf(binding.e).asSequence()
    }

    /**
     * c is shown exactly when d and b are hidden, and the other way round.
     */
    fun setControlsVisible(areControlsVisible: Boolean) {
        with(binding) {
            c.visibility = if (areControlsVisible) View.VISIBLE else View.GONE
            d.visibility = if (areControlsVisible) View.GONE else View.VISIBLE
            b.visibility = if (areControlsVisible) View.GONE else View.VISIBLE
        }

    }
}

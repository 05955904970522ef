/*
 * Carries out one of fourteen screen actions chosen by branch, reading and writing state through
 * the fragment's view model and its musicManager. Most branches call a single view model method,
 * while the export, save, recommendation, picker and adjust branches assemble data from the
 * current theme and music effect first and start background work on viewModelScope with
 * Dispatchers.IO. Only branches 9 and 12 read the argument, and they require a PrireNixTrackState.
 */
package ai.clipping2

import ai.clipping.AdjustTrack as AdjustTrackData
import ai.clipping.ExportParams
import ai.clipping.copy
import ai.clipping.ThemeSaveContinuation
import android.animation.Animator
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import animation.AnimationsKt
import app.action.ApiStatus
import app.binding.layouts.PreviewBinding
import app.livestream.tasks.ActionRunner
import callbacks.PickResultCallback
import com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScaleAnimations
import app.core2.sumDurations
import effects.timed.EffectStacks as ResolutionSpec
import functions.Callback
import app.audio.GarneRexMode as TrackSource
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.effects.coroutine.DispatchingFunction as MotionListener
import app.dialog.IntentRequestEvent as AvailablePicker
import app.garnerex.buildGarneRexBundle
import app.captions.ExportViewModel as ExportLauncher
import editor.model.VideoRangeList as DurationSpec
import app.R

class ViewClickAction(
    private val fragment: PrireNixFragment,
    private val branch: Int,
) : Callback<Any?> {

    /**
     * Whichever branch runs, the call returns Unit once it ends.
     */
    override fun invoke(v: Any?): Any {
        when (branch) {
            0 -> fragment.viewModel.handleAdjustTrackResult(false)
            1 -> fragment.viewModel.handleAdjustTrackResult(true)
            2 -> fragment.viewModel.cancelThemeApply()
            3 -> fragment.viewModel.togglePlayback()
            // Export needs a current theme; the music list is the current effect alone, or an
            // empty list. Without a theme two warnings are logged and no export starts.
            4 -> {
                val viewModel = fragment.viewModel
                val onExported = ApiStatus(fragment, 15)
                val manager = viewModel.musicManager
                val theme = manager.currentTheme
                val params = if (theme == null) {
                    Log.w("PrireNixManager", "Cannot provide ExportParams: theme is undefined!", null)
                    null
                } else {
                    ExportParams(
                        theme,
                        manager.getMusicEffect()?.let { listOf(it) } ?: emptyList<Any>(),
                        manager.editorSession.originalVolume,
                    )
                }
                if (params == null) {
                    Log.w("PrireNixVM", "Cannot export: no params!", null)
                } else {
                    val exportTheme = params.theme
                    Log.d("PrireNixVM", "Prepare export")
                    // The video list and the effects both come from the theme held in params, so
                    // the export matches the same theme as the music and volume.
                    ExportLauncher.`startExport$default`(
                        viewModel.mediaSource,
                        false,
                        DurationSpec(exportTheme.videos),
                        onExported,
                        false,
                        h6_2.a(),
                        params.musicEffects,
                        params.videoVolume,
                        ResolutionSpec(CollectionHelpers.d(exportTheme.effects), 2),
                        264,
                    )
                }
            }
            5 -> {
                val viewModel = fragment.viewModel
                Log.d("PrireNixVM", "Restart")
                viewModel.musicManager.applyVideoPlaylist(viewModel.viewModelScope, viewModel.videos)
            }
            6 -> fragment.viewModel.removeRecommendedSoundTrack(true)
            7 -> {
                val viewModel = fragment.viewModel
                // The save runs whether or not a transition controller exists; only the animations
                // below depend on it.
                viewModel.stateFlag = true
                val manager = viewModel.musicManager
                val scope = viewModel.viewModelScope
                manager.getMusicEffect()?.copy()
                scope.launch(Dispatchers.IO, block = ThemeSaveContinuation(manager, null, 0))
                viewModel.showProgress(true)
                val transition = fragment.transitionController
                if (transition != null) {
                    transition.setAnimating(true)
                    val binding = transition.binding as PreviewBinding
                    val sideLayout = binding.cvOnOffButtons.root as ConstraintLayout
                    val rootLayout = binding.rootView
                    // Both offsets are applied negated, so card and side panel slide the same way;
                    // a card offset dimension of 24 px gives cardOffset -24.0f.
                    val sideOffset = rootLayout.resources.getDimensionPixelSize(R.dimen.ai_clipping_side_offset)
                    val cardOffset = rootLayout.resources.getDimensionPixelSize(R.dimen.ai_clipping_card_offset) * -1.0f
                    val cardLayout = binding.cvPlaceholder

                    // The card is scaled to 0.75 and the side panel is faded to 1.0, and both are
                    // moved in one call. The cast of transition.dispatcher throws if it is not a
                    // MotionListener.
                    AnimationsKt.playAnimators(
                        arrayOf<Animator>(
                            ScaleAnimations.b(cardLayout, 0.75f),
                            AnimationsKt.slideBy(cardLayout, cardOffset),
                            AnimationsKt.fadeTo(sideLayout, 1.0f),
                            AnimationsKt.slideBy(sideLayout, sideOffset * -1.0f),
                        ),
                        0L,
                        ClippingAnimationListener(sideLayout, binding, 5),
                        ActionRunner(binding, transition, 20),
                        transition.dispatcher as MotionListener,
                        null,
                        41,
                    )

                    // The title and the button row are scaled to 1.25 in two separate calls, each
                    // given 250L and its own callbacks and interpolator.
                    AnimationsKt.playAnimators(
                        arrayOf<Animator>(ScaleAnimations.b(binding.ivTitled, 1.25f)),
                        250L,
                        ScaleCallbacks.primaryStart,
                        ScaleCallbacks.primaryEnd,
                        ScaleInterpolators.primary,
                        null,
                        32,
                    )
                    AnimationsKt.playAnimators(
                        arrayOf<Animator>(ScaleAnimations.b(binding.llButtonsView, 1.25f)),
                        250L,
                        ScaleCallbacks.secondaryStart,
                        ScaleCallbacks.secondaryEnd,
                        ScaleInterpolators.secondary,
                        null,
                        32,
                    )
                }
            }
            8 -> fragment.hideSidePanel()
            9 -> {
                // The cast throws if this branch gets anything other than a PrireNixTrackState,
                // including null.
                val item = v as PrireNixTrackState
                val viewModel = fragment.viewModel
                // Acts as a toggle: a playing track is removed, otherwise progress is shown and
                // the track is downloaded by id and URL.
                if (item.isPlaying) {
                    viewModel.removeRecommendedSoundTrack(false)
                } else {
                    viewModel.showProgress(true)
                    val manager = viewModel.musicManager
                    val scope = viewModel.viewModelScope
                    Log.d("PrireNixManager", "applyRecommendedSoundTrack track = $item")
                    val track = item.track
                    manager.trackSource.downloadTrack(scope, track.id, track.trackUrl)
                }
            }
            10 -> {
                val viewModel = fragment.viewModel
                // launch returns at once, so controls are disabled and progress shown while the
                // task may still be starting.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = RecommendationsTask(viewModel, null, 0))
                viewModel.uiState.update { it.copy(controlsEnabled = false) }
                viewModel.showProgress(true)
            }
            11 -> {
                val viewModel = fragment.viewModel
                // The picker receives only a weak reference to the fragment, and dispose is called
                // with it before prepare.
                val reference = WeakReference(fragment)
                viewModel.showProgress(true)
                val manager = viewModel.musicManager
                val picker = manager.musicPicker
                picker.dispose(reference)
                // Throws IllegalArgumentException if the fragment has been collected or has no
                // context.
                val context = requireNotNull(reference.get()?.context)
                val result = picker.prepare(
                    context,
                    buildGarneRexBundle(
                        TrackSource.ALL,
                        null,
                        sumDurations(viewModel.videos),
                        0L,
                        manager.savedState,
                    ),
                )
                // Only an AvailablePicker result opens the picker intent; any other result ends
                // with a warning.
                if (result is AvailablePicker) {
                    picker.launch(reference, result.intent, PickResultCallback(5))
                } else {
                    Log.w("PrireNixManager", "Cannot pick music: No implementation", null)
                }
            }
            12 -> {
                val item = v as PrireNixTrackState
                val viewModel = fragment.viewModel
                // Analytics are recorded before the checks, so the event is logged even when no
                // theme or track is set.
                viewModel.musicManager.analytics.onAdjustOpened(viewModel.screenName)
                val manager = viewModel.musicManager
                val track = item.track
                val adjustFlow = manager.musicEffectFlow
                val theme = manager.currentTheme
                // There are three outcomes: no theme or no effect each clear the adjust flow to
                // null, and only when both exist is AdjustTrackData built.
                if (theme == null) {
                    Log.w("PrireNixManager", "Cannot request adjust track data: theme is not selected!", null)
                    adjustFlow.update { null }
                } else {
                    val effect = manager.getMusicEffect()
                    if (effect != null) {
                        val startOnSourceMs = effect.startOnSourceMs
                        adjustFlow.update {
                            // The start is read once and passed in three places; with an effect
                            // starting at 12000 ms all three carry 12000, beside the source length
                            // and the theme's summed video duration.
                            AdjustTrackData(
                                effect.sourceDurationMs,
                                sumDurations(theme.videos),
                                startOnSourceMs,
                                track,
                                effect.startOnSourceMs,
                                emptyList<Any>(),
                                startOnSourceMs,
                            )
                        }
                        // Only this path marks the adjust step as in progress and asks for
                        // playback.
                        manager.state.update { it.copy(shouldPlay = true, adjustTrackInProgress = true) }
                    } else {
                        Log.w("PrireNixManager", "Cannot request adjust track data: track is not selected!", null)
                        adjustFlow.update { null }
                    }
                }
            }
            else -> {
                // Any branch value without its own case triggers a back press, and nothing happens
                // when the fragment has no activity.
                val activity = fragment.activity
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        return Unit
    }
}

/*
 * Routes the system back gesture to many different screens: each BackPressCallback holds a mode
 * number and an owner object, and every handler method switches on the mode, casts the owner to
 * the matching type and runs that screen's back logic. Predictive-back start, progress and cancel
 * events are forwarded only in fragment-manager mode; the other modes fall to the default
 * behaviour or do nothing. A press that leaves a screen usually sets isEnabled to false first and
 * then calls the activity's onBackPressed, so the press moves on to the next callback instead of
 * coming back here. Screens with edits compare current state against saved state and show a
 * confirmation dialog or popup instead of leaving; closePrireNix, closeVideoEditor and
 * closeTemplateEditor hold the exit steps their no-change paths call directly.
 */
package drafts

import Gi.c_2
import ai.clipping2.PrireNixFragment
import ai.clipping2.PrireNixPopupListener
import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.util.Range
import android.view.View
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManagerBack
import app.account.ui.DialogHelper
import app.buttons.NegativeClickListener
import app.camera.ui.CameraFragment
import app.clipping.ClippingAction
import app.dispatch6.SessionEditor
import app.confirm.DialogButtonListener
import app.captions2.EditorBaseFragment
import app.captions2.EditorDismissListener
import app.editor.EditorSubFragment
import app.captions2.EditorV2Fragment
import app.editor.PopupChoiceListener
import app.editor.TimedEffectComparator
import app.editor.effects.ConfirmDialogType
import app.editor.effects.PanelClosed
import app.editor.effects.PanelOpened
import app.interaction.InteractionOnVideoFragment
import app.editorpopup.EditorPopupAction
import app.effects.FilterEffect
import effects.timed.TimedEffect
import effects.timed.VisualTimedEffectData as VisualTimedEffect
import app.gallery.ui.GalleryFragment
import app.gallery.ui.GalleryPagerFragment
import app.host.CaptureAction
import app.host.CaptureFragment
import app.host.CaptureStage
import app.host.DraftDecision
import app.host.EffectOrderComparator
import app.editor.ImagesEditorFragment
import app.host.PopupChoice
import app.captions2.PopupDismissListener
import app.dialog.OneShot
import editor.model.VideoRecordRange as VideoItem
import app.zenteto.ZenteToFragment
import app.navigation.BackNavigator
import app.clipping.effects.TimelineEditorFragment as OverlayFragment
import app.panel.PanelFragment
import app.effects.coroutine.PlayState
import app.editor4.VideoPlaylist as Playlist
import app.gallery.preview.PreviewFragment
import app.relocation.ItemClick
import app.session.CallbackActions
import app.sheet.BottomSheetFragment
import app.sheet.SheetAction
import app.gallery.LazyAction as TemplateCallbacks
import app.timeline.TimelineAction
import app.captions3.TimelineEditorFragment
import app.trimmer.Transitions as EditingTransitions
import app.trimmer.Preview as Idle
import app.trimmer.Trimmer as Recording
import app.trimmer.Thumbs as SelectingVideo
import app.trimmer.Idle as Trimming
import app.trimmer.VideoTrimmerFragment
import cover.editor.ExtendedCoverFragment
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import base.BaseEditorFragment as SdkBaseFragment
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import template.editor.TemplateEditorFragment
import template.editor.TemplateEditorFragment2
import template.editor.TemplatesListFragment
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * One class serves many screens, so the meaning of owner depends entirely on mode; if the two do
 * not match, the first cast in a handler throws ClassCastException.
 */
class BackPressCallback : OnBackPressedCallback {

    /**
     * Selects the branch in every handler. The values are the TYPE_ constants below; any number
     * not listed there reaches the final panel branch of handleOnBackPressed, which expects a
     * PanelFragment owner.
     */
    val mode: Int
    /**
     * The screen, activity, fragment manager or function that the mode acts on; it is kept untyped
     * and cast again on each use.
     */
    val owner: Any

    // The flag is ignored: callbacks created this way always start disabled.
    constructor(mode: Int, owner: Any, boolean: Boolean) : super(false) {
        this.mode = mode
        this.owner = owner
    }

    /**
     * Callbacks made with this constructor start enabled, so they receive presses as soon as they
     * are added to a dispatcher. The argument order is owner then type, the reverse of the
     * three-argument constructor.
     */
    constructor(owner: Any, type: Int) : super(true) {
        this.mode = type
        this.owner = owner
    }

    /**
     * Only the fragment-manager mode reacts to a cancelled gesture; every other mode ignores it
     * without calling the superclass.
     */
    override fun handleOnBackCancelled() {
        when (mode) {
            TYPE_FRAGMENT_MANAGER -> {
                val fm = owner as FragmentManager
                // The log line is written only when the fragment manager's own logging level
                // allows it; the forwarding below runs either way.
                if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
                    Log.d(TAG, "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager $fm")
                }
                FragmentManagerBack.cancelled(fm)
            }
            else -> {}
        }
    }

    /**
     * Progress events can arrive many times during one gesture, which is why this handler logs at
     * verbose level while the other three use debug. Each event is passed on together with the
     * BackEventCompat it came with.
     */
    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        when (mode) {
            TYPE_FRAGMENT_MANAGER -> {
                val fm = owner as FragmentManager
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v(TAG, "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager $fm")
                }
                FragmentManagerBack.progressed(fm, backEvent)
            }
            else -> super.handleOnBackProgressed(backEvent)
        }
    }

    /**
     * Begins a predictive gesture. In fragment-manager mode the manager is told here that the
     * gesture has started; handleOnBackPressed or handleOnBackCancelled later closes the gesture
     * for the same manager.
     */
    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        when (mode) {
            TYPE_FRAGMENT_MANAGER -> {
                val fm = owner as FragmentManager
                if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
                    Log.d(TAG, "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager $fm")
                }
                FragmentManagerBack.started(fm)
            }
            else -> super.handleOnBackStarted(backEvent)
        }
    }

    /**
     * Handles the committed press by mode. Branches that leave the screen set isEnabled to false
     * before calling the activity's onBackPressed; without that, the dispatcher would hand the
     * press straight back to this still-enabled callback and it would loop.
     */
    override fun handleOnBackPressed() {
        when (mode) {
            TYPE_CLOSE_SCREEN -> {
                isEnabled = false
                (owner as ClosableFragment).activity?.onBackPressed()
            }
            // Capture screen: nothing happens while the controller is busy. Screen codes 102, 103
            // and 108 cancel the capture controller, code 100 goes through the editor exit checks
            // below, and any other code calls controller.onBack().
            TYPE_CAPTURE -> {
                val fragment = owner as CaptureFragment
                if (!fragment.captureViewModel().controller.isBusy) {
                    val code = fragment.captureViewModel().controller.screenCode
                    if (code != 102 && code != 103 && code != 108) {
                        if (fragment.captureViewModel().controller.screenCode == 100) {
                            // While the editor stage is PROCESSING or EXPORTING, the press is
                            // ignored.
                            if (fragment.editorViewModel().stage.value != CaptureStage.PROCESSING &&
                                fragment.editorViewModel().stage.value != CaptureStage.EXPORTING
                            ) {
                                val editorViewModel = fragment.editorViewModel()
                                // With no pending effect and no draft, leaving runs CaptureAction
                                // mode 3. The RESET_ALL confirmation is shown first only when the
                                // editor reports changes.
                                if (editorViewModel.pendingEffect == null && !editorViewModel.hasDraft()) {
                                    val action = CaptureAction(fragment, 3)
                                    if (fragment.editorViewModel().hasChanges()) {
                                        fragment.showConfirmDialog(ConfirmDialogType.RESET_ALL, action, DialogActions(5))
                                    } else {
                                        action.invoke()
                                    }
                                } else {
                                    val draftViewModel = fragment.editorViewModel()
                                    // If a draft is pending, or there is no draft, the editor
                                    // state is discarded and the screen is left directly.
                                    // Otherwise the draft is compared against the current session.
                                    if (draftViewModel.pendingDraft == null && draftViewModel.hasDraft()) {
                                        val decision = DraftDecision(fragment, 4)
                                        if (fragment.editorViewModel().hasDraft()) {
                                            val viewModel = fragment.editorViewModel()
                                            val checker = viewModel.draftChecker
                                            val session = viewModel.sessionEffects
                                            val musicEffects = r7_2.d(session.musicEffects)
                                            val selected = viewModel.selectedEffects.d()
                                            val effects = r7_2.e(selected ?: emptySet<Any?>(), viewModel.effectOrder)
                                                .sortedWith(EffectOrderComparator(0))
                                            val visualEffects = r7_2.h(session.visualEffects)
                                            val videoVolume = session.videoVolume
                                            val maskName = viewModel.params.mask.name.lowercase(Locale.ROOT)
                                            // The checker receives the current music, the ordered
                                            // effects, the visual effects, the video volume and
                                            // the mask name. When it reports changes, a two-choice
                                            // popup anchored to the close button is shown;
                                            // otherwise the decision runs with false.
                                            if (checker.hasChanges(
                                                    false,
                                                    musicEffects,
                                                    effects,
                                                    visualEffects,
                                                    videoVolume,
                                                    listOf(maskName)
                                                )
                                            ) {
                                                val onPositive = PopupChoice(decision, 0)
                                                val onNegative = PopupChoice(decision, 1)
                                                val popup = fragment.confirmPopup
                                                // Only one confirm popup can be open at a time: a
                                                // second press while it is showing returns without
                                                // doing anything.
                                                if (popup != null && popup.isShowing) {
                                                    return
                                                }
                                                val window = fragment.editorViewModel().popupFactory.createPopup(
                                                    fragment.B0(),
                                                    fragment.captureViewModel().controller.layout.closeButton,
                                                    onPositive,
                                                    onNegative
                                                )
                                                // The popup is stored in confirmPopup, which is the
                                                // reference the isShowing check above reads on the
                                                // next press.
                                                window.setOnDismissListener(PopupDismissListener(fragment, 0))
                                                fragment.confirmPopup = window
                                                return
                                            }
                                        }
                                        // Reached when no draft exists at this point or the
                                        // checker found no changes: the decision is invoked with
                                        // false, and no popup is shown.
                                        decision.invoke(false)
                                    } else {
                                        // The editor state is discarded before the callback is
                                        // disabled and the press is handed to the activity.
                                        fragment.editorViewModel().discard()
                                        isEnabled = false
                                        fragment.activity?.onBackPressed()
                                    }
                                }
                            }
                        } else {
                            fragment.captureViewModel().controller.onBack()
                        }
                    } else {
                        fragment.captureController.cancel()
                    }
                }
            }
            // Collage editor: unsaved changes show a RESET_ALL confirmation. Its confirm action is
            // CallbackActions bound to this callback and its cancel action is DialogActions(6).
            // With no changes, the callback disables itself before the exit call below.
            TYPE_COLLAGE_EDITOR -> {
                val collageEditor = owner as ImagesEditorFragment
                val changed = collageEditor.viewModel().hasChanges()
                if (changed) {
                    val type = ConfirmDialogType.RESET_ALL
                    val onConfirm = CallbackActions(this, 4)
                    val onCancel = DialogActions(6)
                    Log.d("ImagesEditorFragment", "show confirmation dialog = $type")
                    // The host is passed inside a WeakReference, so the dialog helper does not
                    // keep it reachable.
                    DialogHelper.showConfirmation(
                        collageEditor.viewModel().dialogProvider,
                        WeakReference(collageEditor.A0()),
                        collageEditor.childFragmentManager,
                        type,
                        onConfirm,
                        onCancel
                    )
                } else {
                    isEnabled = false
                    collageEditor.y0().s().X()
                }
            }
            // Disables itself and resets the editor; unlike the other leaving branches, this
            // branch makes no onBackPressed call.
            TYPE_BACK_FROM_VIDEO -> {
                isEnabled = false
                (owner as EditorBaseFragment).resetEditor()
            }
            // Video editor exit. A change is the OR of four checks: the videos or transitions
            // differ from the initial playlist; the undo/redo history is non-empty outside draft
            // mode; the draft checker finds changes in draft mode; or the videos have audio and
            // the master volume is not 1.0F.
            TYPE_EXIT_EDITOR_V2 -> {
                val fragment = owner as EditorV2Fragment
                val viewModel = fragment.viewModel
                val timeline = viewModel.effectsController
                val effects = timeline.getEffectList()
                val current = viewModel.timelineManager.liveData.value as Playlist?
                val initial = viewModel.initialPlaylist
                // A null current playlist makes current?.videos null, so videosSame is false
                // whenever initial.videos is not null.
                val videosSame = initial.videos == current?.videos
                val initialTransitions = initial.transitions
                val currentTransitions = current?.transitions ?: emptyList()
                var transitionsSame = false
                // Transitions match only when the counts are equal and every pair is equal (the
                // same clips on both sides and the same effect). For example, 2 initial against 3
                // current means changed. A null current counts as an empty list, so an initial
                // list with no transitions still matches.
                if (initialTransitions.size == currentTransitions.size) {
                    transitionsSame = true
                    for ((index, transition) in initialTransitions.withIndex()) {
                        val other = currentTransitions[index]
                        if (transition != other) {
                            transitionsSame = false
                            break
                        }
                    }
                }
                val containsChanges = !(videosSame && transitionsSame)
                val hasAudio = viewModel.audioVolumeParams.hasVideoRanges(viewModel.getVideos())
                val masterVolume = timeline.getVideoVolume()
                // Volume counts only when the videos have audio ranges. For example, a master
                // volume of 0.5F on silent clips is not a change, but on clips with audio it is.
                val volumeChanged = hasAudio && masterVolume != 1.0F
                // A null value in draftFlagHolder counts as not in draft mode, because the
                // comparison is with true.
                val draftMode = viewModel.trackRegistry.state.draftFlagHolder.value == true
                val history = viewModel.undoRedoStack
                // Any entry in either the undo stack or the redo stack counts as a change, even
                // when the edits cancel each other out; this check is used only outside draft
                // mode.
                val undoRedoChanged = !(history.undoStack.isEmpty() && history.redoStack.isEmpty())
                val notDraftEffectsChanged = !draftMode && undoRedoChanged
                val draftChanged = if (draftMode) {
                    val checker = viewModel.trackRegistry
                    val musicEffects = r7_2.d(effects.filterIsInstance<EditorMusicEffect>())
                    // Timed effects are collected into a set, combined with the visual stack and
                    // sorted with TimedEffectComparator before they reach the checker.
                    val timedEffects = r7_2.e(effects.filterIsInstance<TimedEffect>().toSet(), timeline.sourceEffects.visualStack)
                        .sortedWith(TimedEffectComparator())
                    val filterEffects = r7_2.f(effects.filterIsInstance<FilterEffect>())
                    // Names come only from visual timed effects whose drawable type is 0,
                    // lowercased with Locale.ROOT.
                    val visualEffectNames = effects.mapNotNull { effect ->
                        if (effect is VisualTimedEffect && (effect.drawable as VisualEffectDrawable).type == 0) {
                            effect.name.lowercase(Locale.ROOT)
                        } else {
                            null
                        }
                    }
                    // The filter effects are handed over as a new ArrayList copy.
                    checker.containsDraftChanges(true, musicEffects, timedEffects, ArrayList(filterEffects), masterVolume, visualEffectNames)
                } else {
                    false
                }
                val changed = draftChanged || containsChanges || notDraftEffectsChanged || volumeChanged
                Log.d(
                    "VEV2VM",
                    "containsChanges result = $changed, draftMode = $draftMode, draftChanged = $draftChanged" +
                        ", notDraftEffectsChanged = $notDraftEffectsChanged, containsUndoRedoChanges = $undoRedoChanged" +
                        ", volumeChanged = $volumeChanged, videoChanged = $containsChanges"
                )
                Log.d("VEV2EditorFragment", "handleOnBackPressed changed = $changed")
                // In draft mode, a two-choice popup anchored to the toolbar close button is shown;
                // outside draft mode, a RESET_ALL dialog is shown. The draft flag is read again
                // here instead of reusing draftMode.
                if (changed) {
                    if (fragment.viewModel.trackRegistry.state.draftFlagHolder.value == true) {
                        val popup = fragment.menuPopup
                        // A popup that is already showing is left alone, so repeated presses do
                        // not stack popups.
                        if (popup == null || !popup.isShowing) {
                            val popupAction = EditorPopupAction(fragment, this, 3)
                            val window = fragment.viewModel.editorActions.createPopup(
                                fragment.B0(),
                                fragment.binding.toolbarContainer.root.requireViewById<AppCompatImageView>(com.fenriro.sdk.veui.R.id.closeButton),
                                PopupChoiceListener(popupAction, 0),
                                PopupChoiceListener(popupAction, 1)
                            )
                            window.setOnDismissListener(PopupDismissListener(fragment, 3))
                            fragment.menuPopup = window
                        }
                    } else {
                        fragment.showConfirmationDialog(ConfirmDialogType.RESET_ALL, CallbackActions(this, 8), DialogActions(14))
                    }
                } else {
                    // Nothing changed, so the screen is left at once.
                    closeVideoEditor()
                }
            }
            TYPE_CLOSE_EDITOR_SUBSCREEN -> {
                isEnabled = false
                (owner as EditorSubFragment).activity?.onBackPressed()
            }
            // No dialog is shown in this branch. The fragment tagged "EditorFragment" must exist,
            // because a null lookup fails the non-null cast. Its onShown() runs before X().
            TYPE_SHOW_CONFIRM_EDITOR_EXIT_DIALOG -> {
                // Here the owner must be an InteractionOnVideoFragment.
                val fragment = owner as InteractionOnVideoFragment
                val editor = fragment.V().F("EditorFragment") as SdkBaseFragment
                editor.onShown()
                fragment.V().X()
            }
            // The view model handles the press; the callback stays enabled.
            TYPE_EXIT_MUSIC_EDITOR -> {
                (owner as ZenteToFragment).viewModel.handleOnBackPressed()
            }
            // The screen is left without a dialog only when the current and saved lists have the
            // same size and hold the same objects in the same order. The comparison uses identity
            // (!==), so an equal but separate effect object still counts as a change. For example,
            // [a, b] against [a, b2], where b2 equals b, shows RESET_EFFECTS.
            TYPE_EFFECTS_TIMELINE_BACK -> {
                val fragment = owner as TimelineEditorFragment
                val viewModel = fragment.viewModel
                val items = viewModel.effects
                if (items.size == viewModel.savedEffects.size) {
                    val iterator = items.asSequence().iterator()
                    val initialIterator = viewModel.savedEffects.asSequence().iterator()
                    var same = true
                    while (iterator.hasNext() && initialIterator.hasNext()) {
                        if (iterator.next() !== initialIterator.next()) {
                            same = false
                            break
                        }
                    }
                    if (same) {
                        fragment.V().X()
                        return
                    }
                }
                // Any difference in size or in an element shows the RESET_EFFECTS confirmation,
                // with TimelineAction mode 0 as its action.
                DialogHelper.showConfirmation(
                    fragment.viewModel.effectRepository,
                    WeakReference(fragment.A0()),
                    fragment.childFragmentManager,
                    ConfirmDialogType.RESET_EFFECTS,
                    TimelineAction(fragment, 0)
                )
            }
            // The activity handles the press through its own calls; this callback is not disabled.
            TYPE_CHALLENGE -> {
                (owner as ChallengeActivity).B().i(c_2.a)
            }
            TYPE_TEMPLATE_EDITOR -> {
                val fragment = owner as TemplateEditorFragment2
                // The visibility of the unsaved-changes badge is the only change signal here. A
                // visible badge shows the DISCARD_TEMPLATE_CHANGES confirmation; INVISIBLE or GONE
                // closes the editor at once.
                if (fragment.binding.unsavedChangesBadge.visibility == View.VISIBLE) {
                    DialogHelper.showConfirmation(
                        fragment.viewModel.analyticsTracker,
                        WeakReference(fragment.A0()),
                        fragment.childFragmentManager,
                        ConfirmDialogType.DISCARD_TEMPLATE_CHANGES,
                        DialogActions(29),
                        TemplateCallbacks(this, 1)
                    )
                } else {
                    closeTemplateEditor()
                }
            }
            TYPE_TEMPLATE_EDITOR_SOS -> {
                // The template editor screen only disables the callback and hands the press to the
                // activity.
                isEnabled = false
                (owner as TemplateEditorFragment).activity?.onBackPressed()
            }
            TYPE_TEMPLATES_LIST -> {
                isEnabled = false
                (owner as TemplatesListFragment).activity?.onBackPressed()
            }
            // isClosing makes onClosing run at most once, however often back is pressed, while
            // close() is called on every press.
            TYPE_CLOSE_PREVIEW -> {
                val fragment = owner as PreviewFragment
                if (!fragment.isClosing) {
                    fragment.isClosing = true
                    fragment.onClosing()
                }
                fragment.close()
            }
            // Trimmer back. Each sub-state (Trimming, SelectingVideo, EditingTransitions,
            // Recording) is turned back into an Idle state, and that uses up the press. Only in
            // any other state can the press leave the screen, and then only when nothing changed.
            TYPE_BACK_GALLERY -> {
                val trimmerFragment = owner as VideoTrimmerFragment
                val viewModel = trimmerFragment.viewModel
                val playlist = viewModel.timelineLive
                val state = viewModel.trimmerStateLive.value
                // handled stays true in every sub-state branch. Only the no-change path of the
                // last branch clears it, and that is what lets the press reach the activity.
                var handled = true
                when (state) {
                    is Trimming -> {
                        // The aspect list goes back to the saved aspect; the pick is discarded.
                        viewModel.selectAspect(viewModel.getSelectedAspect())
                        viewModel.applyState(Idle(0L, 3))
                    }
                    is SelectingVideo -> {
                        // The checked range item becomes the selected range, or null when none is
                        // checked. The playlist is rebuilt with the same videos and transitions,
                        // plus a position from timeOffsetFor, or -1L when nothing is selected.
                        val selectedVideo = viewModel.recordRangeLive
                        val items = viewModel.rangeItemsLive.value ?: emptyList()
                        val selected = items.firstOrNull { it.checked }
                        selectedVideo.value = selected?.data as VideoItem?
                        val videos = playlist.value?.videos ?: emptyList()
                        val transitions = playlist.value?.transitions ?: emptyList()
                        val video = selectedVideo.value
                        val position = if (video != null) viewModel.timeOffsetFor(video, 0L) else -1L
                        playlist.value = Playlist(videos, transitions, position)
                        viewModel.applyState(Idle(0L, 3))
                    }
                    is EditingTransitions -> {
                        val current = playlist.value
                        if (current != null) {
                            // Transitions are rebuilt from the kept choices. With no current
                            // playlist, only the state is reset.
                            playlist.value = current.copy(transitions = viewModel.computeTransitions(viewModel.timeline()))
                        }
                        viewModel.applyState(Idle(0L, 3))
                    }
                    is Recording -> {
                        // The record range must exist in this state; without it, the press throws
                        // IllegalStateException.
                        val range = viewModel.recordRange
                            ?: throw IllegalStateException("Video record range must exist!")
                        // The range from playFromMs to playToMs is applied again, starting at
                        // playFromMs. The third argument is true whenever playback is not PLAYING.
                        viewModel.onRangeUpdated(
                            Range(range.playFromMs, range.playToMs),
                            range.playFromMs,
                            viewModel.playbackStateLive.value != PlayState.PLAYING,
                            false
                        )
                        // Unlike the other sub-states, the new Idle state here keeps lastPosition
                        // instead of 0L.
                        viewModel.applyState(Idle(viewModel.lastPosition, 2))
                    }
                    else -> run checks@{
                        // In a video-only session with a count of exactly 2, the
                        // RESET_SINGLE_VIDEO prompt is always shown, whatever has changed. The
                        // count falls back to 0 when the cast or the lookup yields null.
                        if (trimmerFragment.viewModel.isVideoOnly) {
                            val backStackCount = (trimmerFragment.activity as? androidx.fragment.app.D_2)?.s()?.K() ?: 0
                            if (backStackCount == 2) {
                                trimmerFragment.bindTrimFlow(ConfirmDialogType.RESET_SINGLE_VIDEO)
                                return@checks
                            }
                        }
                        val trimmerViewModel = trimmerFragment.viewModel
                        // A timeline that differs from cachedItems is a change outright. With the
                        // same timeline, volumes are compared only for tracks marked available,
                        // and they are stored as percentages: an originalVolume of 80 matches a
                        // baseScaleX of 0.8F. If there is no initial volume record, nothing counts
                        // as changed.
                        val changed = if (trimmerViewModel.timeline() == trimmerViewModel.cachedItems) {
                            val session = trimmerViewModel.volumeState
                            val volume = trimmerViewModel.initialVolume
                            if (volume != null) {
                                val videoVolumeChanged =
                                    volume.originalAvailable && volume.originalVolume / 100.0F != session.baseScaleX
                                val musicVolumeChanged =
                                    volume.additionalAvailable && volume.additionalVolume / 100.0F != session.baseScaleY
                                videoVolumeChanged || musicVolumeChanged
                            } else {
                                false
                            }
                        } else {
                            true
                        }
                        if (changed) {
                            trimmerFragment.bindTrimFlow(ConfirmDialogType.RESET_ALL)
                        } else {
                            val closingViewModel = trimmerFragment.viewModel
                            // Before leaving, the trim-state observer is removed and any pending
                            // dialog event is marked consumed.
                            closingViewModel.dialogLive.removeObserver(trimmerFragment.trimStateObserver)
                            val event = closingViewModel.dialogLive.value
                            if (event != null) {
                                event.consumed = true
                            }
                            // The duration check and the slideshow are cleared before the press is
                            // forwarded below.
                            closingViewModel.cancelDurationCheck(true)
                            closingViewModel.clearSlideshow()
                            handled = false
                        }
                    }
                }
                if (!handled) {
                    isEnabled = false
                    trimmerFragment.activity?.onBackPressed()
                }
            }
            // The camera fragment decides how to go back; the callback stays enabled.
            TYPE_BACK_FROM_CAMERA -> {
                (owner as CameraFragment).handleBackNavigation()
            }
            // The committed press completes a gesture begun in handleOnBackStarted, or stands
            // alone for a plain back press.
            TYPE_FRAGMENT_MANAGER -> {
                val fm = owner as FragmentManager
                if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
                    Log.d(TAG, "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager $fm")
                }
                FragmentManagerBack.pressed(fm)
            }
            // Gallery pager: if the albums view is visible, openAlbums is called. Otherwise the
            // screen exits straight through the creation host when shouldExitDirectly allows it;
            // if not, the current gallery page decides. Every path ends with remove(), so this
            // callback handles at most one press before it leaves its dispatcher.
            TYPE_GALLERY_PAGER -> {
                val pagerFragment = owner as GalleryPagerFragment
                // albumsBinding must be set at this point; a null value throws
                // NullPointerException.
                val binding = pagerFragment.albumsBinding!!
                val albumsParentView: View = binding.albumsParentView
                if (albumsParentView.visibility == View.VISIBLE) {
                    pagerFragment.openAlbums()
                } else {
                    if (pagerFragment.shouldExitDirectly()) {
                        isEnabled = false
                        remove()
                        val creationHost = pagerFragment.videoCreationHost
                        // Without a creation host, nothing happens beyond disabling and removing
                        // the callback.
                        if (creationHost != null) {
                            (creationHost as VideoCreationActivity).J(
                                Bundle.EMPTY,
                                pagerFragment.getGalleryParams().mode,
                                emptyList()
                            )
                        }
                        return
                    }
                    val page = pagerFragment.resultHandler
                    if (page != null) {
                        val galleryFragment = page as GalleryFragment
                        // A click still being handled makes the press do nothing beyond removing the
                        // listener. A non-empty selection is cleared (removeItems(null)). An empty
                        // selection exits through the creation host.
                        if (!galleryFragment.getViewModel().clickState.consumed) {
                            if (!galleryFragment.getViewModel().selectedSources.value.orEmpty().isEmpty()) {
                                val pagerHost = galleryFragment.pagerCallback
                                if (pagerHost != null) {
                                    (pagerHost as GalleryPagerFragment).removeItems(null)
                                }
                            } else {
                                isEnabled = false
                                val creationHost = pagerFragment.videoCreationHost
                                if (creationHost != null) {
                                    (creationHost as VideoCreationActivity).J(
                                        Bundle.EMPTY,
                                        pagerFragment.getGalleryParams().mode,
                                        emptyList()
                                    )
                                }
                            }
                        }
                    }
                }
                remove()
            }
            TYPE_GALLERY_LIST_FRAGMENT -> {
                // Here owner is itself a function. The press is passed to it, with this callback
                // as the argument.
                @Suppress("UNCHECKED_CAST")
                (owner as (OnBackPressedCallback) -> Unit).invoke(this)
            }
            TYPE_BOTTOM_SHEET -> {
                // The sheet is dismissed with SheetAction mode 3 as the action to run; the
                // callback stays enabled.
                val fragment = owner as BottomSheetFragment
                val action = SheetAction(fragment, 3)
                fragment.dismissWith(action)
            }
            TYPE_BACK_EFFECTS_TIMELINE -> {
                (owner as ItemClick).handleBack()
            }
            TYPE_NAVIGATE_BACK -> {
                (owner as BackNavigator).navigateBack()
            }
            TYPE_AI_CLIP_EDITOR_INTERNAL -> {
                val fragment = owner as PrireNixFragment
                // Inner panels close first, in this order: loading, trim, volume, music. The draft
                // is checked only when none of them is visible.
                if (fragment.binding.grpPreviews.visibility == View.VISIBLE) {
                    fragment.viewModel.cancelThemeApply()
                } else if (fragment.binding.secondCrvShaderedImage.root.visibility == View.VISIBLE) {
                    fragment.viewModel.handleAdjustTrackResult(false)
                } else if (fragment.binding.logoClipView.root.visibility == View.VISIBLE) {
                    // The volume panel reports the progress of its first and fourth seek bars,
                    // with false.
                    fragment.viewModel.handleVolumeResult((fragment.binding.logoClipView.firstView as AppCompatSeekBar).progress, (fragment.binding.logoClipView.fourthView as AppCompatSeekBar).progress, false)
                } else if (fragment.binding.cvOnOffButtons.root.visibility == View.VISIBLE) {
                    fragment.hideSidePanel()
                } else {
                    val themes = fragment.viewModel.musicManager
                    val hasDraftChanges: Boolean
                    // With no theme playing, the press never prompts.
                    if (themes.currentTheme != null) {
                        // The theme counts as changed when there is no saved index, or when the
                        // current theme's index in visibleThemes differs from it. indexOfFirst
                        // gives -1 when the theme is absent, which differs from any saved
                        // position.
                        val initialThemeIndex = themes.selectedThemeIndex
                        val themeIndex = themes.visibleThemes.indexOfFirst { it == themes.currentTheme }
                        val themesChanged = initialThemeIndex == null || initialThemeIndex != themeIndex
                        val music = themes.getMusicEffect()
                        val initialMusic = themes.restoredMusicEffect
                        // The track is unchanged only when both music effects are null, or when
                        // both exist with the same sourceTrackUrl, volume and startOnSourceMs. For
                        // example, a saved track at volume 0.5 against the same track at 0.7 is a
                        // change, and no saved track against a current one is also a change.
                        val trackChanged = if ((initialMusic != null || music == null) &&
                            (initialMusic == null || music != null) &&
                            initialMusic?.sourceTrackUrl == music?.sourceTrackUrl
                        ) {
                            val initialTrackVolume = initialMusic?.volume
                            val trackVolume = music?.volume
                            !(initialTrackVolume == trackVolume &&
                                initialMusic?.startOnSourceMs == music?.startOnSourceMs)
                        } else {
                            true
                        }
                        val initialVolume = themes.videoVolume
                        val currentVolume = themes.editorSession.originalVolume
                        // If no saved video volume exists, that always counts as a change.
                        val volumeUnchanged = initialVolume != null && initialVolume == currentVolume
                        hasDraftChanges = themesChanged || trackChanged || !volumeUnchanged
                    } else {
                        hasDraftChanges = false
                    }
                    if (hasDraftChanges) {
                        val popup = fragment.popupWindow
                        // As in the other editors, a popup that is already showing blocks a second
                        // one.
                        if (!(popup != null && popup.isShowing)) {
                            val popupAction = ClippingAction(fragment, this, 14)
                            val window = fragment.viewModel.popupFactory.createPopup(
                                fragment.B0(),
                                fragment.binding.ivBackBtn,
                                PrireNixPopupListener(popupAction, 0),
                                PrireNixPopupListener(popupAction, 1)
                            )
                            window.setOnDismissListener(PopupDismissListener(fragment, 1))
                            fragment.popupWindow = window
                        }
                    } else {
                        closePrireNix()
                    }
                }
            }
            TYPE_CLOSE_OVERLAY -> {
                (owner as OverlayFragment).viewModel.closeEvent.l(OneShot(true))
            }
            TYPE_FINANCIAL_CONNECTIONS -> {
                val activity = owner as FinancialConnectionsSheetLiteActivity
                // A cancelable confirmation dialog is shown instead of leaving; its positive
                // button runs DialogButtonListener mode 1 for the activity.
                AlertDialog.Builder(activity).setTitle(2131952603)
                    .setMessage(2131952602).setCancelable(true)
                    .setPositiveButton(2131952601, DialogButtonListener(activity, 1))
                    .setNegativeButton(2131952600, NegativeClickListener()).create().show()
            }
            // The cover screen has no panel: like the other screens it leaves, the callback is
            // disabled before the press is handed on to the activity.
            TYPE_CLOSE_COVER -> {
                isEnabled = false
                (owner as ExtendedCoverFragment).activity?.onBackPressed()
            }
            else -> {
                // Any mode not matched above lands here and is treated as a panel screen. If the
                // last event is PanelOpened, the press only emits PanelClosed. Any other state,
                // including no event yet, resets the view model and leaves.
                val fragment = owner as PanelFragment
                val event = fragment.viewModel().panelEvent.d() as OneShot<*>?
                if (event?.value == PanelOpened) {
                    fragment.viewModel().panelEvent.l(OneShot(PanelClosed))
                    fragment.viewModel().panelEvent.j(fragment.panelObserver)
                } else {
                    fragment.viewModel().reset()
                    isEnabled = false
                    fragment.activity?.onBackPressed()
                }
            }
        }
    }

    /**
     * Stops the player and clears the AI clipping session (the draft), then sets both volumes to
     * -1.0F before leaving.
     */
    fun closePrireNix() {
        val fragment = owner as PrireNixFragment
        val themes = fragment.viewModel.musicManager
        fragment.viewModel.pausePlayer(true)
        // The session holder's session is cast to SessionEditor before it is cleared.
        val session = themes.sessionHolder.session as SessionEditor
        session.clearPrireNixSession()
        themes.editorSession.originalVolume = -1.0F
        themes.audioMixer.musicVolume = -1.0F
        isEnabled = false
        fragment.activity?.onBackPressed()
    }

    /**
     * Reached from the video editor's no-change path. The player surface holder is bound again
     * with true before the callback disables itself and hands the press to the activity.
     */
    fun closeVideoEditor() {
        val fragment = owner as EditorV2Fragment
        Log.d("VEV2EditorFragment", "Close")
        val viewModel = fragment.viewModel
        val holder = fragment.binding.playerSurface.holder
        viewModel.bindSurface(holder, true)
        isEnabled = false
        fragment.activity?.onBackPressed()
    }

    /**
     * Order: leave the text editor, clear the selected videos, pause the player, then disable and
     * leave.
     */
    fun closeTemplateEditor() {
        val fragment = owner as TemplateEditorFragment2
        val viewModel = fragment.viewModel
        viewModel.setTextEditor(null)
        viewModel.videoSelection.clear()
        viewModel.pausePlayer(true)
        isEnabled = false
        fragment.activity?.onBackPressed()
    }

    /**
     * TAG equals the fragment manager's own log tag, so the predictive-back messages above appear
     * alongside its logs.
     */
    private companion object {
        const val TAG = "FragmentManager"

        /**
         * Mode numbers run from 0 to 25. The same number is passed as mode or type when a callback
         * is created; any other number selects the panel branch.
         */
        const val TYPE_CLOSE_SCREEN = 0
        const val TYPE_CAPTURE = 1
        const val TYPE_COLLAGE_EDITOR = 2
        const val TYPE_BACK_FROM_VIDEO = 3
        const val TYPE_EXIT_EDITOR_V2 = 4
        const val TYPE_CLOSE_EDITOR_SUBSCREEN = 5
        const val TYPE_SHOW_CONFIRM_EDITOR_EXIT_DIALOG = 6
        const val TYPE_EXIT_MUSIC_EDITOR = 7
        const val TYPE_EFFECTS_TIMELINE_BACK = 8
        const val TYPE_CHALLENGE = 9
        const val TYPE_TEMPLATE_EDITOR = 10
        const val TYPE_TEMPLATE_EDITOR_SOS = 11
        const val TYPE_TEMPLATES_LIST = 12
        const val TYPE_CLOSE_PREVIEW = 13
        const val TYPE_BACK_GALLERY = 14
        const val TYPE_BACK_FROM_CAMERA = 15
        const val TYPE_FRAGMENT_MANAGER = 16
        const val TYPE_GALLERY_PAGER = 17
        const val TYPE_GALLERY_LIST_FRAGMENT = 18
        const val TYPE_BOTTOM_SHEET = 19
        const val TYPE_BACK_EFFECTS_TIMELINE = 20
        const val TYPE_NAVIGATE_BACK = 21
        const val TYPE_AI_CLIP_EDITOR_INTERNAL = 22
        const val TYPE_CLOSE_OVERLAY = 23
        const val TYPE_FINANCIAL_CONNECTIONS = 24
        const val TYPE_CLOSE_COVER = 25
    }
}

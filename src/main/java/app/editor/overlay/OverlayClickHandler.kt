/*
 * Routes the editor overlay's click and track-selection callbacks to the editor. Each instance
 * captures the overlay and one action code, and invoke dispatches on that code. A branch may move
 * the overlay to another visual state, select a presenter mode, open an editor or dialog, control
 * music, or start export. Most branches reach the EditorFragment by casting
 * overlay.editorPresenter's fragment, then act on its view model or on the VideoCreationActivity
 * obtained from actionCallback. The view model's music fields are written before music is
 * restarted or previewed, and export dialogs are posted as OneShot events.
 */
package app.editor.overlay

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import animation.UiUtils
import ai.clipping2.PrireNixFragmentFactory
import ai.clipping2.PrireNixTrackState
import app.audio.GarneRexMode
import app.garnerex.buildGarneRexBundle
import app.captions4.SpeechAvailability
import app.core3.AskToSaveMode
import app.core3.DialogType
import app.core3.ProgressState
import app.dialog.ContentEvent
import app.dialog.IntentRequestEvent
import app.dialog.OneShot
import app.editor.EditorFragment
import app.editor.NotEnoughStorage
import app.editor.dialog.AskToSaveDialogState
import app.editor.dialog.ConfirmExportDialogState
import app.editor.effects.ConfirmDialogType
import app.images.loadImageWithOptions
import app.interaction.InteractionDialogFragment
import app.zenteto.ZenteToFragment
import app.util.isExistingDraft
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2
import editor.model.VideoRangeList
import effects.BlurEffect
import effects.CaptionEffect
import effects.StickerEffect
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Click and track selection callbacks of [EditorOverlayView]; [action] selects the handled event.
 */
class OverlayClickHandler(val overlay: EditorOverlayView, val action: Int) : (Any?) -> Unit {

    /**
     * The action is fixed at construction and selects one branch. Only actions 3 and 14
     * (PrireNixTrackState) and 25 (Boolean?) read p1, and a value of another type throws
     * ClassCastException. Branches that reach the fragment do nothing when editorPresenter is
     * null, but a transitionToState placed before that check still runs.
     */
    override fun invoke(p1: Any?) {
        // The branch comes from the constructor value, not from p1. Codes that only change the
        // overlay pair a transitionToState id with a presenter mode id; for example, 0 moves to
        // 102 and then selects mode 2001.
        when (action) {
            0 -> {
                overlay.transitionToState(102)
                overlay.editorPresenter?.selectMode(2001)
            }
            1 -> {
                overlay.editorPresenter?.let { presenter ->
                    val editorFragment = presenter.fragment as EditorFragment
                    // User interaction is recorded before the availability check, so it is counted
                    // even when captions turn out to be unavailable.
                    editorFragment.viewModel.onUserInteraction()
                    val checker = editorFragment.captionsChecker
                    val records = editorFragment.videoRanges.data
                    // Speech availability is checked over the current range data. Only AVAILABLE
                    // and NO_SPEECH open the caption editor, and each of the two unavailable
                    // results shows its own snackbar string.
                    when (checker.checkAvailability(records, false)) {
                        SpeechAvailability.AVAILABLE, SpeechAvailability.NO_SPEECH ->
                            editorFragment.openObjectEditor(CaptionEffect::class)
                        SpeechAvailability.NOT_AVAILABLE ->
                            UiUtils.makeSnackbar(
                                editorFragment.binding.snackbarContainer,
                                editorFragment.getString(R.string.captions_feature_not_available)
                            )
                        SpeechAvailability.NOT_AVAILABLE_SLIDESHOW_OR_PIP ->
                            UiUtils.makeSnackbar(
                                editorFragment.binding.snackbarContainer,
                                editorFragment.getString(R.string.captions_feature_not_supported)
                            )
                    }
                }
            }
            2 -> {
                // The overlay has already moved to 106 when the presenter or actionCallback turns
                // out to be null, and in that case no dialog is shown.
                overlay.transitionToState(106)
                overlay.editorPresenter?.let { presenter ->
                    val editorFragment = presenter.fragment as EditorFragment
                    editorFragment.viewModel.onUserInteraction()
                    editorFragment.actionCallback?.let { callback ->
                        val activity = callback as VideoCreationActivity
                        InteractionDialogFragment().show(activity.supportFragmentManager, "EditorInteractionsDialog")
                    }
                }
            }
            3 -> {
                // The cast sits outside the presenter check, so a p1 of the wrong type throws even
                // when editorPresenter is null.
                val trackState = p1 as PrireNixTrackState
                overlay.editorPresenter?.let { presenter ->
                    val editorFragment = presenter.fragment as EditorFragment
                    val viewModel = editorFragment.viewModel
                    val useAutoCutTrack = viewModel.useAutoCutTrack
                    Log.d("PrireNix", "onAutoCutTrackSelected = $trackState")
                    // downloadStateType picks the path. IDLE pauses music, clears the preview flag
                    // and downloads the track in the view model scope. DONE either previews or
                    // restarts music, depending on useAutoCutTrack. Any other state does nothing.
                    val status = trackState.downloadStateType
                    if (status == ProgressState.IDLE) {
                        viewModel.pauseMusic()
                        viewModel.autoCutPreviewActive = false
                        val track = trackState.track
                        viewModel.trackDownloader.download(viewModel.viewModelScope, track.id, track.trackUrl)
                    } else if (status == ProgressState.DONE) {
                        if (useAutoCutTrack.d() == true) {
                            // With the auto-cut track in use, the music effect is copied with
                            // startOnSourceMs 0 and volume 1.0 and then reapplied. A null
                            // musicEffect stays null through the safe call.
                            viewModel.musicEffect = viewModel.musicEffect?.copy(startOnSourceMs = 0L, volume = 1.0f)
                            viewModel.applyMusicEffect()
                        }
                        if (useAutoCutTrack.d() == true) {
                            // The preview path sets the flag and pauses music before calling
                            // playAutoCutPreview. The other path clears the flag and restarts
                            // music instead.
                            viewModel.autoCutPreviewActive = true
                            viewModel.pauseMusic()
                            viewModel.playAutoCutPreview()
                        } else {
                            viewModel.autoCutPreviewActive = false
                            viewModel.restartMusic()
                        }
                    }
                }
            }
            4 -> {
                // Export starts directly on the activity with the current range list and a null
                // second argument. There is no storage check and no confirmation dialog, unlike
                // action 10.
                overlay.editorPresenter?.let { presenter ->
                    val editorFragment = presenter.fragment as EditorFragment
                    editorFragment.viewModel.onUserInteraction()
                    editorFragment.actionCallback?.let { callback ->
                        val ranges = editorFragment.videoRanges
                        (callback as VideoCreationActivity).exportVideo(ranges, null)
                    }
                }
            }
            5 -> {
                overlay.editorPresenter?.let { presenter ->
                    val editorFragment = presenter.fragment as EditorFragment
                    editorFragment.actionCallback?.let { callback ->
                        val ranges = editorFragment.videoRanges
                        val fragmentManager = (callback as VideoCreationActivity).supportFragmentManager
                        // A new fragment is built from the current ranges with the flag true, then
                        // passed with the activity's fragment manager and the tag
                        // "PrireNixFragment".
                        D_2.b(fragmentManager, PrireNixFragmentFactory.newInstance(ranges, true), "PrireNixFragment", false)
                    }
                }
            }
            6 -> {
                overlay.transitionToState(108)
                overlay.editorPresenter?.selectMode(1001)
            }
            7 -> {
                overlay.transitionToState(103)
                overlay.editorPresenter?.selectMode(2002)
            }
            8 -> {
                overlay.transitionToState(101)
                overlay.editorPresenter?.selectMode(1000)
                // After moving to state 101 and selecting mode 1000, the overlay scrolls to the
                // checked effect. No other branch calls scrollToCheckedEffect.
                overlay.scrollToCheckedEffect(true)
            }
            9 -> {
                overlay.editorPresenter?.let { presenter ->
                    val editorFragment = presenter.fragment as EditorFragment
                    editorFragment.viewModel.onUserInteraction()
                    editorFragment.actionCallback?.let { callback ->
                        val ranges = editorFragment.videoRanges
                        val activity = callback as VideoCreationActivity
                        val reference = WeakReference(activity)
                        val host: FragmentActivity? = reference.get()
                        if (host != null) {
                            val fragmentManager = host.supportFragmentManager
                            val zenteTo = ZenteToFragment()
                            // The current range list goes into the new fragment's arguments under
                            // the key "EXTRA_VIDEO_RANGES", and the fragment is passed with the
                            // tag "ZenteToFragment".
                            zenteTo.arguments = h6_2.b(Pair("EXTRA_VIDEO_RANGES", ranges))
                            D_2.b(fragmentManager, zenteTo, "ZenteToFragment", false)
                        }
                    }
                }
            }
            10 -> {
                overlay.editorPresenter?.let { presenter ->
                    val editorFragment = presenter.fragment as EditorFragment
                    // prepareExportRanges turns the current data into the list that both the
                    // storage check and the export use, so canExport is given the same ranges that
                    // get exported.
                    val list = editorFragment.viewModel.prepareExportRanges(editorFragment.videoRanges.data)
                    val viewModel = editorFragment.viewModel
                    val ranges = VideoRangeList(list)
                    val askToSave = editorFragment.askToSaveEnabled
                    val onExportStarted = { editorFragment.onExportStarted() }
                    val dialogEvent = viewModel.exportDialogEvent
                    // The total sums durationMs over every range; ranges of 2000 and 3000 ms give
                    // 5000. canExport receives it together with the highest speed, and a false
                    // result posts NotEnoughStorage to errorEvent without any dialog.
                    val totalDurationMs = list.sumOf { it.durationMs }
                    // Throws NoSuchElementException when there are no ranges.
                    val maxSpeed = list.maxOf { it.speed }
                    if (viewModel.exportChecker.canExport(totalDurationMs, maxSpeed)) {
                        // The two lambdas differ only in startExport's second argument: false for
                        // export only, true for save-and-export. Both forward onExportStarted.
                        val exportOnly = { viewModel.startExport(ranges, false, onExportStarted) }
                        val saveAndExport = { viewModel.startExport(ranges, true, onExportStarted) }
                        // With askToSaveEnabled false, or with mode DISABLED, the confirm dialog
                        // only exports. ENABLED_SAVE_BY_DEFAULT confirms save-and-export. The two
                        // asking modes show AskToSaveDialogState, with save-and-export as its
                        // first action and export-only as its second.
                        if (askToSave) {
                            val mode = viewModel.askToSaveMode
                            when (mode) {
                                AskToSaveMode.ENABLED_ASK_IF_SAVE_NOT_EXPORT, AskToSaveMode.ENABLED_ASK_TO_SAVE -> {
                                    // DialogType.UPDATE is used when isExistingDraft accepts the
                                    // view model's draft; otherwise SAVE is used.
                                    val dialogType = if (isExistingDraft(viewModel.draft)) {
                                        DialogType.UPDATE
                                    } else {
                                        DialogType.SAVE
                                    }
                                    dialogEvent.l(
                                        OneShot(AskToSaveDialogState(dialogType, { saveAndExport() }, { exportOnly() }))
                                    )
                                }
                                AskToSaveMode.ENABLED_SAVE_BY_DEFAULT ->
                                    dialogEvent.l(OneShot(ConfirmExportDialogState { saveAndExport() }))
                                AskToSaveMode.DISABLED ->
                                    dialogEvent.l(OneShot(ConfirmExportDialogState { exportOnly() }))
                            }
                        } else {
                            dialogEvent.l(OneShot(ConfirmExportDialogState { exportOnly() }))
                        }
                    } else {
                        viewModel.errorEvent.l(OneShot(NotEnoughStorage))
                    }
                }
            }
            11 -> {
                overlay.editorPresenter?.let { presenter ->
                    val editorFragment = presenter.fragment as EditorFragment
                    editorFragment.viewModel.onUserInteraction()
                    editorFragment.openObjectEditor(StickerEffect::class)
                }
            }
            12 -> {
                // Actions 12 and 13 toggle editorConfigViewerParentView between VISIBLE and GONE
                // without touching the presenter. GONE also drops the view from layout, whereas
                // INVISIBLE would keep its space.
                overlay.views.stateBinding.editorConfigViewerParentView.visibility = View.VISIBLE
            }
            13 -> {
                overlay.views.stateBinding.editorConfigViewerParentView.visibility = View.GONE
            }
            14 -> {
                val trackState = p1 as PrireNixTrackState
                // State 111 is the state in which OverlayPlaybackListener reacts to range and time
                // changes. The track name is written into durationText and the artist into
                // headerText.
                overlay.transitionToState(111)
                val views = overlay.views
                val track = trackState.track
                views.durationText.text = track.trackName
                views.headerText.text = track.artist
                // Artwork is loaded into backButton with a dimension-based corner only when
                // sheetController is non-null; the texts above are set either way.
                overlay.sheetController?.let { sheetController ->
                    loadImageWithOptions(
                        sheetController,
                        views.backButton,
                        Uri.parse(track.imageUrl),
                        corner = overlay.resources.getDimensionPixelSize(2131165278)
                    )
                }
                overlay.editorPresenter?.let { presenter ->
                    val viewModel = (presenter.fragment as EditorFragment).viewModel
                    // musicPositionMs is set before restartMusic is called. It takes the effect's
                    // startOnSourceMs, for example 15000, or 0 when there is no music effect.
                    viewModel.musicPositionMs = viewModel.musicEffect?.startOnSourceMs ?: 0L
                    viewModel.restartMusic()
                }
            }
            15 -> {
                // Unlike action 1, this opens the caption editor without a speech availability
                // check, after the same move to 106 as action 2.
                overlay.transitionToState(106)
                overlay.editorPresenter?.let { presenter ->
                    val editorFragment = presenter.fragment as EditorFragment
                    editorFragment.viewModel.onUserInteraction()
                    editorFragment.openObjectEditor(CaptionEffect::class)
                }
            }
            16 -> {
                overlay.editorPresenter?.let { presenter ->
                    (presenter.fragment as EditorFragment).actionCallback?.let { callback ->
                        (callback as VideoCreationActivity).onBackPressed()
                    }
                }
            }
            17 -> {
                overlay.editorPresenter?.let { presenter ->
                    val editorFragment = presenter.fragment as EditorFragment
                    // The ADJUST_CLIPS dialog gets two lambdas: the first opens the track editor,
                    // and the second calls d() on the view model's exportData.
                    editorFragment.showDialog(
                        ConfirmDialogType.ADJUST_CLIPS,
                        { editorFragment.openTrackEditor() },
                        { editorFragment.viewModel.exportData.d() }
                    )
                }
            }
            18 -> {
                overlay.editorPresenter?.let { presenter ->
                    Log.d("PrireNix", "onDeleteAutoCutTrack")
                    (presenter.fragment as EditorFragment).viewModel.deleteAutoCutTrack()
                }
            }
            19 -> {
                // Actions 19 and 20 pair states 109 and 110 with modes 2005 and 2006.
                overlay.transitionToState(109)
                overlay.editorPresenter?.selectMode(2005)
            }
            20 -> {
                overlay.transitionToState(110)
                overlay.editorPresenter?.selectMode(2006)
            }
            21 -> {
                overlay.editorPresenter?.let { presenter ->
                    val editorFragment = presenter.fragment as EditorFragment
                    Log.d("PrireNix", "onSaveRecommendedSound")
                    val viewModel = editorFragment.viewModel
                    // launch returns at once, so the steps below run without waiting for
                    // saveRecommendedTrack to finish.
                    viewModel.viewModelScope.launch {
                        viewModel.saveRecommendedTrack()
                    }
                    viewModel.pauseMusic()
                    if (viewModel.useAutoCutTrack.d() == true) {
                        // In auto-cut mode, the current music effect goes to effectsEditor before
                        // musicEffect is cleared; otherwise the auto-cut track is deleted. After
                        // either path, the recommendation job is cancelled and dropped.
                        viewModel.musicEffect?.let { effect ->
                            viewModel.effectsEditor.addMusicEffects(listOf(effect))
                        }
                    } else {
                        viewModel.deleteAutoCutTrack()
                    }
                    viewModel.musicEffect = null
                    viewModel.recommendationJob?.cancel(null)
                    viewModel.recommendationJob = null
                    editorFragment.viewModel.onUserInteraction()
                }
                // onActionConfirmed sits outside the presenter check, so it runs even when
                // editorPresenter is null.
                overlay.onActionConfirmed()
            }
            22 -> {
                overlay.discardRecommendedSound()
            }
            23 -> {
                overlay.editorPresenter?.let { presenter ->
                    Log.d("PrireNix", "onRecommendedSoundSearch")
                    val editorFragment = presenter.fragment as EditorFragment
                    Log.d("PrireNix", "requestRecommendedSoundTrack")
                    val viewModel = editorFragment.viewModel
                    Log.d("EditorViewModel", "onGarneRexOpen")
                    // garneRexOpen is set, and both playback and music are paused, before the
                    // picker request is built.
                    viewModel.garneRexOpen = true
                    viewModel.pausePlayback()
                    viewModel.pauseMusic()
                    val browserViewModel = editorFragment.viewModel
                    val context = editorFragment.requireContext()
                    Log.d("EditorViewModel", "Request audio track")
                    // A null position becomes 0L, and a position of 4200 becomes 4200L. The bundle
                    // carries mode ALL, a null, the timeline duration, this position and
                    // garneRexParams.
                    val position = browserViewModel.currentPositionMs.d() as Int?
                    val bundle = buildGarneRexBundle(
                        GarneRexMode.ALL,
                        null,
                        browserViewModel.timeline.durationMs,
                        position?.toLong() ?: 0L,
                        browserViewModel.garneRexParams
                    )
                    // An IntentRequestEvent launches its intent through musicPicker with a weak
                    // reference to the fragment and passes the chosen tracks to onTracksSelected.
                    // A ContentEvent calls onTracksSelected with an empty list. A null result only
                    // logs a warning.
                    when (val request = browserViewModel.musicPicker.createRequest(context, bundle)) {
                        is IntentRequestEvent -> {
                            val launcherViewModel = editorFragment.viewModel
                            val reference = WeakReference(editorFragment)
                            val intent = request.intent
                            launcherViewModel.musicPicker.launch(reference, intent) {
                                editorFragment.onTracksSelected(it)
                            }
                        }
                        is ContentEvent -> editorFragment.onTracksSelected(emptyList())
                        null -> Log.w("EditorFragment", "Cannot pick music: No implementation", null)
                    }
                }
            }
            24 -> {
                overlay.applySoundVolume()
            }
            25 -> {
                // The cast to Boolean? lets a null p1 be stored as null; any non-Boolean value
                // throws ClassCastException.
                overlay.dismissPending = p1 as Boolean?
            }
            26 -> {
                // Blur opens the object editor on the blur effects, as stickers (11) open it on theirs.
                overlay.editorPresenter?.let { presenter ->
                    val editorFragment = presenter.fragment as EditorFragment
                    editorFragment.viewModel.onUserInteraction()
                    editorFragment.openObjectEditor(BlurEffect::class)
                }
            }
            else -> {
                // Any action outside 0..26 moves to state 109, the same state as action 19, but
                // without selecting a mode.
                overlay.transitionToState(109)
            }
        }
    }
}

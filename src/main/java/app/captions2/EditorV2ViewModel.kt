/*
 * A ViewModel for the second editor screen that turns tool and action taps into changes to the
 * editor's playlist, effects, player and view state, and publishes the results as LiveData and
 * flows. Most of its fields are views onto injected collaborators: the player helper for playback
 * and position, the effects controller for effects and text editing, the timeline manager for the
 * clip playlist, and the export helper for export events. Its own state is small:
 * playbackPosition, which places new effects and splits; selectedVideo, the clip being edited;
 * viewStateLive, the bottom panel's mode; and the undo/redo availability. Each edit that can be
 * undone goes through pushToUndo, which records a HistoryEntry (a snapshot plus undo and redo
 * callbacks) and republishes undoRedoState. Reordering clips moves the effects along with their
 * clips, and bindSurface tears down the player, effects, playlist and, on request, the stored
 * session.
 */
package app.captions2

import app.R
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Log
import android.util.Range
import android.util.Size
import android.view.SurfaceHolder
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.N_2
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import tools.EditorTool as EffectCategory
import app.common.NoOpCallback
import app.editor4.EditorConfig as DurationRange
import app.editor4.PlaylistDefaults
import app.editor4.VideoPlaylist as PlaylistState
import app.captions.TimelineSegmentTypeA as AddDrawItem
import app.captions.ActionItemBasic as AddLowerThirdItem
import app.captions.ActionItemIntBool as AddPixelationItem
import app.captions.BlurEditItem as AddShapedPixelationItem
import app.captions.CaptionAddItem as AddTextItem
import app.captions.ToggleActionItem as ApplyTextStyleItem
import app.captions.LambdaDispatcher as DeferredTask
import app.captions.EnabledTimelineSegment as DeleteDrawItem
import app.captions.BlurDeleteItem as DeleteEffectItem
import app.editorv2.DeleteItem
import app.captions.LowerThirdDeleteItem as DeleteLowerThirdItem
import app.captions.StickerDeleteItem as DeleteOverlayItem
import app.captions.CaptionToggleItem as DeleteTextItem
import app.captions.EnabledFlagItem as DeleteVideoItem
import app.captions.LowerThirdEditItem as EditLowerThirdItem
import app.captions.CaptionFlagItem as EditTextItem
import app.captions.EditorTool
import app.captions.ScreenType as EditorVersion
import app.captions.ToolFilter
import app.captions.ExportViewModel as ExportHelper
import app.editorv2.MusicEffectItem
import app.captions.ObserverAdapter
import app.captions.PlayerStateHelper
import app.editorv2.PreviewItem
import app.captions.TrackRequestAction as ReplaceMusicItem
import app.editorv2.SplitVideoItem
import app.captions.ThumbHelper as TimelineHelper
import app.captions.TimelineManager
import app.captions.VevProcessor as TimelineState
import app.captions.AdjustTrackAction as TrimMusicItem
import app.editorv2.ViewStateFactory
import app.captions.VoiceRecorderHelper
import app.captions.VolumeAction as VolumeItem
import app.editor.effects.RecordOptionsFactory as AudioVolumeParamsProvider
import app.editor.effects.DurationStatus
import app.captions2.EditorMode
import app.captions2.AddTransition as ChangedTransition
import app.captions2.EffectsObserver as EditorV2SourceObserver
import app.captions2.EffectItemsLoader as EffectStateObserver
import app.editor.effects.EffectsManager
import app.editor.effects.AspectRatioDefaults
import app.editor.effects.EffectExpansionMode
import app.media2.PermissionsHelper
import app.editor.effects.EffectsChange as EffectsState
import app.editor.effects.HistoryEntry
import analytics.AnalyticsAction
import app.editor.effects.EffectsController as PlayerCallbacks
import app.editor.effects.Snapshot
import functions.Callback
import app.editor.effects.TextInputState as TextEditorData
import app.editor.effects.TextActionsState as TextStyleState
import app.editor.effects.EditHistory as UndoRedoStack
import app.editor.effects.UndoRedoState
import app.editorv2.state.ExportProgress
import app.editorv2.support.EditorBackgroundTask
import app.editorv2.support.EditorDefaults
import app.effects.coroutine.AddColorAction as ActionCallbackEditTool
import app.effects.coroutine.AddMaskAction as AddMaskEdit
import app.effects.coroutine.AddVisualAction as AddVisual
import app.effects.coroutine.EffectTypeAction as EditAction
import app.effects.coroutine.EffectListProcessor
import app.effects.coroutine.ReplaceColorAction as ReplaceColor
import app.effects.coroutine.ReplaceMaskAction as ReplaceMask
import app.effects.coroutine.ReplaceVisualAction as ReplaceVisual
import aspects.EffectsPlayer as FontProvider
import gallery.PermissionChecker as TimeFormatter
import license.License as LicenseConfig
import app.captions4.CaptionsProcessor
import app.media2.TimeFormat as MediaLoader
import app.media2.ThumbRange as TrackItem
import app.media2.ColorItemValue
import app.captions2.MusicEffectSuspendLambda as TrackHandler
import android.os.Parcelable
import effects.BlurEffect
import effects.CaptionEffect
import effects.DrawEffect
import effects.copy
import effects.OverlayEffect2 as EditorOverlay
import effects.LowerThirdEffect
import effects.ImageOverlayEffect as PictureEffect
import effects.StickerEffect
import app.camera.config2.ConfigSnapshot as ResourceProvider
import app.session.AudioMixState
import app.dispatch6.SessionEditor as DefaultSessionEditor
import app.dispatch6.EditorSession as SessionEditor
import app.dispatch6.SessionFileRepository as SessionSerializer
import app.captions4.CaptionsProcessor as SessionStorage
import dialog.AlertDialogKt as ProjectStorage
import app.tasks.ApplyPendingTask
import app.gallery.model.TextOnVideoTypeface as TextTypeface
import app.video.PageSizeIndex as TimecodeFormatter
import editor.session.EditorSessionProvider as TrackRegistry
import app.transition.TransitionData
import app.dialog.ActionItem
import app.dialog.PopupFactory as EditorActions
import app.dialog.ActivityLauncher as EditorHelper
import app.dialog.NoOpLauncher as NoOpEditorHelper
import app.dialog.OneShot
import app.dialog.Alignment as TextPalette
import editor.model.ScreenMode as SessionSource
import editor.model.Dimensions as TimelinePosition
import editor.model.VideoRecordRange as TrackSegment
import editor.model.OutputSizeCalculator as TrackState
import editor.model.VideoRangeList
import editor.model.WindowBundle
import effects.timed.TimelineItem
import effects.timed.VisualTimedEffectData
import app.video.effects.util.EffectCollections
import timeline.clipToRange
import app.video.util.VideoRecords
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import com.fenriro.sdk.veui.domain.effects.ObjectEffect.BlurEffect.ShapeType
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every collaborator is passed in through the constructor. Both durationRange and the playlist's
 * config carry the duration limits that the checks below use, and captionsManager holds two
 * callbacks into this ViewModel from init until onCleared.
 */
class EditorV2ViewModel(
    @JvmField
    val context: Context,
    @JvmField
    val resourceProvider: ResourceProvider,
    @JvmField
    val trackState: TrackState,
    @JvmField
    val projectStorage: ProjectStorage,
    @JvmField
    val durationRange: DurationRange,
    @JvmField
    val effectsManager: AspectRatioDefaults,
    fontProvider: FontProvider,
    @JvmField
    val mediaLoader: MediaLoader,
    @JvmField
    val playerHelper: PlayerStateHelper,
    @JvmField
    val editorHelper: EditorHelper,
    @JvmField
    val exportHelper: ExportHelper,
    @JvmField
    val timelineHelper: TimelineHelper,
    @JvmField
    val timelineManager: TimelineManager,
    @JvmField
    val toolsHelper: EditorHelper,
    @JvmField
    val captionsProcessor: PermissionsHelper,
    @JvmField
    val sessionStorage: SessionStorage,
    @JvmField
    val sessionEditor: SessionEditor,
    @JvmField
    val voiceRecorder: VoiceRecorderHelper,
    @JvmField
    val audioVolumeParams: AudioVolumeParamsProvider,
    @JvmField
    val editorArguments: Bundle,
    @JvmField
    val effectsController: EffectsManager,
    @JvmField
    val undoRedoStack: UndoRedoStack,
    @JvmField
    val captionsManager: PlayerCallbacks,
    @JvmField
    val editorActions: EditorActions,
    @JvmField
    val trackRegistry: TrackRegistry,
    @JvmField
    val editorMode: EffectExpansionMode,
    @JvmField
    val timeFormatter: TimeFormatter,
) : EffectListProcessor() {

    /**
     * The timeline position, in ms, where new colors, masks, visuals, transitions and pixelations
     * are placed, where a split cuts the selected clip, and which undo snapshots keep as the
     * focus. Nothing in this class assigns it, so the editor screen must keep it current.
     */
    @JvmField
    var playbackPosition = 0L
    /**
     * Passed as the first argument of deleteSelected when an effect is deleted.
     */
    @JvmField
    var canUndo = false
    /**
     * bindSurface cancels it and drops the reference, so no export keeps running once the session
     * is released.
     */
    @JvmField
    var exportJob: Job? = null
    @JvmField
    var previewJob: Job? = null
    @JvmField
    var textStyleChange: TextStyleChange? = null
    // Set by the editor screen before it opens the music browser: true when the picked track
    // replaces the selected one.
    @JvmField
    var isTrackReplace = false
    // Background processing the editor screen cancels when its view goes away.
    @JvmField
    var processingJob: Job? = null

    /**
     * The player helper's playing state, passed through unchanged.
     */
    @JvmField
    val playbackStateLive = playerHelper.playingState
    /**
     * Shown when an effect can't be added: no room at the playhead, or no placement range for a
     * pixelation.
     */
    @JvmField
    val noneMessage = OneShot(R.string.editor_message_none)
    /**
     * Shown instead of noneMessage when a color is requested but canAddEffect refuses it.
     * masksMessage below is the mask counterpart.
     */
    @JvmField
    val colorsMessage = OneShot(R.string.editor_message_colors_applied)
    @JvmField
    val masksMessage = OneShot(R.string.editor_message_masks_applied)
    /**
     * The one channel for short editor messages; it is written with setValue, so it is only
     * written from the main thread.
     */
    @JvmField
    val messageLive = N_2<OneShot<*>>()
    /**
     * The mode of the editor's bottom panel. It starts at DEFAULT, and setViewState,
     * resetViewState and the action handlers move it between the add and edit states.
     */
    @JvmField
    val viewStateLive = N_2<EditorAction>().apply { value = EditorMode.DEFAULT }
    /**
     * It is built by EditorDefaults(15) without lazy's locking, but the tools initializer just
     * below reads it during construction, so it is computed on the constructing thread right away.
     */
    val license: LicenseConfig by lazy(LazyThreadSafetyMode.NONE, EditorDefaults(15))
    /**
     * The tools this screen offers, filtered by licence, duration limits and screen type. The last
     * argument is true only when toolsHelper is a real helper and not the no-op one.
     */
    @JvmField
    val tools = ToolFilter.getToolsForScreen(
        license,
        durationRange,
        EditorVersion.EDITOR_V2,
        toolsHelper !is NoOpEditorHelper,
    )
    /**
     * Starts with no tool checked; setCheckedType and resetViewState replace the list with a
     * freshly built one.
     */
    @JvmField
    val toolItemsLive = MutableLiveData(ViewStateFactory.createItems(tools, null))
    /**
     * Written only by notifyDurationChanges, as the total duration and whether it fits the limits.
     */
    @JvmField
    val durationStatusLive = N_2<DurationStatus>()
    /**
     * The export helper's action events. exportProgressLive below carries its message events.
     */
    @JvmField
    val exportStateLive = exportHelper.actionEvents
    @JvmField
    val selectedTrackLive = MutableLiveData<Any?>()
    /**
     * The timeline helper's range flow, exposed for the timeline view.
     */
    @JvmField
    val timelineFlow = timelineHelper.rangeFlow
    @JvmField
    val effectsListLive = effectsController.effectsLive
    /**
     * Half of this value is the margin that clearSelectionIfOutOfView allows around the selected
     * clip before it drops the selection.
     */
    @JvmField
    var minDuration = durationRange.minDurationMs
    @JvmField
    val exportProgressLive = exportHelper.messageEvents
    /**
     * Carries the message shown when deleting the only remaining clip is refused.
     */
    @JvmField
    val errorLive = MutableLiveData<OneShot<*>>()
    @JvmField
    val playerEventsLive = playerHelper.playerEvents
    @JvmField
    val selectedEffectLive = effectsController.selectedEffectLiveData
    // The checkable effects (colors, masks, visuals, transitions) the effects sheet shows; null
    // when the sheet is closed.
    @JvmField
    val selectedCheckableEffect = effectsController.effectsLiveData
    // On each selection, the text styles (by id) the text actions view shows for it; collected
    // while the editor screen is resumed.
    @JvmField
    val selectedEffectFlow = selectedEffectLive.asFlow().map { effectsController.textManager.styleStore.getStyles() }
    @JvmField
    val textColorsLive = effectsController.textEditor.colorItems
    @JvmField
    val fontsLive = effectsController.textEditor.fontItems
    @JvmField
    val textStylesLive = effectsController.textEditor.styleItems
    // The style of the text being edited; the editor screen applies it to its text input.
    @JvmField
    val drawState = effectsController.textEditor.styleLiveData
    /**
     * Computed once, on first use, by EditorTask(this, 0) and cast to Size. The pixelation
     * placement reads it through getPreferredVideoSize.
     */
    val preferredSize: Size by lazy(LazyThreadSafetyMode.NONE) { EditorTask(this, 0).invoke() as Size }
    @JvmField
    val timelineScrollLive = timelineHelper.thumbsLiveData
    /**
     * The clip selected for range editing. It is written only through selectVideo, which posts, so
     * a read of value right after a selection may still show the old clip.
     */
    @JvmField
    val selectedVideo = MutableLiveData<TrackSegment?>(null)
    /**
     * The player's seek position as LiveData. highlightEditableVideo and refreshPlayback read the
     * underlying flow directly.
     */
    @JvmField
    val positionLive = playerHelper.seekFlow.asLiveData()
    // The player's viewport and position, as the player reports them, for the views laid over it.
    @JvmField
    val viewPortLive = playerHelper.settingsState
    @JvmField
    val voiceRecordingLive = voiceRecorder.recordingState
    /**
     * Follows the controller's effect state (passed through E_2.a) and republishes whatever
     * EditorV2SourceObserver derives from it.
     */
    @JvmField
    val effectStateMediator = MediatorLiveData<Any?>().also { mediator ->
        val source = E_2.a(effectsController.effectStateLive)
        mediator.addSource(source, ObserverAdapter(7, EditorV2SourceObserver(this, mediator)))
    }
    /**
     * The current playlist, mirrored from the timeline manager's LiveData. prepareExport reads the
     * clips to export from it, and playlistSummaryLive is derived from it.
     */
    @JvmField
    val videosState = N_2<PlaylistState>().also { mediator ->
        mediator.addSource(
            timelineManager.liveData,
            ObserverAdapter(7, EditorV2SourceObserver(mediator, this, 1)),
        )
    }
    /**
     * Starts with both undo and redo unavailable; notifyUndoRedo posts the real state after each
     * push.
     */
    @JvmField
    val undoRedoState = MutableLiveData(UndoRedoState(false, false))
    /**
     * Recomputed from videosState on every playlist change by HistoryActionHandler(this, 0).
     */
    @JvmField
    val playlistSummaryLive = videosState.map(HistoryActionHandler(this, 0))
    /**
     * This and the mediators below follow selectedEffectLive; the number given to
     * EffectStateObserver picks which value each derives: 0 volume, 1 fonts, 2 style, 3 color, 4
     * alignment, 5 pixelation. sizeMediator uses EditorV2SourceObserver instead.
     */
    @JvmField
    val videoVolumeMediator = N_2<Any?>().also { mediator ->
        mediator.addSource(selectedEffectLive, ObserverAdapter(7, EffectStateObserver(mediator, 0)))
    }
    @JvmField
    val fontsMediator = N_2<Any?>().also { mediator ->
        mediator.addSource(selectedEffectLive, ObserverAdapter(7, EffectStateObserver(mediator, 1)))
    }
    @JvmField
    val styleMediator = N_2<Any?>().also { mediator ->
        mediator.addSource(selectedEffectLive, ObserverAdapter(7, EffectStateObserver(mediator, 2)))
    }
    @JvmField
    val colorMediator = N_2<Any?>().also { mediator ->
        mediator.addSource(selectedEffectLive, ObserverAdapter(7, EffectStateObserver(mediator, 3)))
    }
    @JvmField
    val alignMediator = N_2<Any?>().also { mediator ->
        mediator.addSource(selectedEffectLive, ObserverAdapter(7, EffectStateObserver(mediator, 4)))
    }
    @JvmField
    val sizeMediator = MediatorLiveData<Any?>().also { mediator ->
        mediator.addSource(selectedEffectLive, ObserverAdapter(7, EditorV2SourceObserver(mediator, this, 2)))
    }
    @JvmField
    val pixelationMediator = N_2<Any?>().also { mediator ->
        mediator.addSource(selectedEffectLive, ObserverAdapter(7, EffectStateObserver(mediator, 5)))
    }
    /**
     * distinctUntilChanged keeps repeated posts of the same clip (selectVideo is called often with
     * the current value) from reaching the observer again.
     */
    @JvmField
    val selectedVideoMediator = N_2<Any?>().also { mediator ->
        val distinctVideos = selectedVideo.distinctUntilChanged()
        mediator.addSource(distinctVideos, ObserverAdapter(7, EffectStateObserver(mediator, 6)))
    }
    /**
     * The action bar that viewStateFor hands to EditAudioAction when a music effect is selected.
     */
    @JvmField
    val musicActions = listOf(
        ReplaceMusicItem(R.drawable.music_action_replace_icon, R.string.music_action_replace),
        TrimMusicItem(R.drawable.music_action_trim_icon, R.string.music_action_trim),
        VolumeItem(),
        MusicEffectItem(R.drawable.ic_action_replace, R.string.music_action_effects),
        DeleteItem(),
    )
    /**
     * Voice effects get a shorter bar with only volume and delete.
     */
    @JvmField
    val voiceActions = listOf(VolumeItem(), DeleteItem())
    /**
     * Passed as the extras of every export that prepareExport starts.
     */
    @JvmField
    val editorV2Extras = Bundle().apply {
        putBoolean("EXTRA_USE_EDITOR_V2", true)
    }
    /**
     * Invoked when a split fails, whether or not a clip is selected; it starts as the timeline
     * manager's error callback.
     */
    @JvmField
    var errorHandler: Function0<Unit> = timelineManager.errorCallback
    /**
     * Starts as a no-op callback.
     */
    @JvmField
    var exportCallback: Function2<Any?, Any?, Unit> = NoOpCallback(18)
    /**
     * Starts at ExportProgress.INITIAL. It is a StateFlow, so new collectors get the latest value
     * at once.
     */
    @JvmField
    val exportProgressFlow = MutableStateFlow(ExportProgress.INITIAL)
    // The clips the drag-and-drop sheet reorders, with the position to scroll to.
    @JvmField
    val loadingLiveData = N_2<ScrollableRecords?>()
    // The job that passes effect updates to the editor screen; the screen starts it when its view
    // is created and cancels it when the view goes away.
    @JvmField
    var effectsJob: Job? = null
    // Why captions can't be generated, as a one-time event.
    @JvmField
    val captionsError = N_2<OneShot<*>>()
    // No music settings go to the music browser.
    @JvmField
    val musicConfig: Parcelable? = null
    // Per transition, whether the timeline shows it in focus; undo and redo of transition edits
    // set it.
    @JvmField
    val isTimelineFocusMode = HashMap<TransitionData, Boolean>()
    // Set by the editor screen each time its view is created: opens text editing, and shows a
    // bottom sheet with the list it is given.
    @JvmField
    var onTextEditRequested: Function0<Any?>? = null
    @JvmField
    var onSheetRequested: Function1<Any?, Any?>? = null
    // The playlist the editor opened with (set by the editor screen from the first playlist it
    // publishes); the back press compares the current playlist with it.
    @JvmField
    var initialPlaylist: PlaylistState = PlaylistDefaults.DEFAULT_PLAYLIST

    init {
        // Both are set back to null in onCleared().
        // Undo that leaves no captions resets the view state (EditorTask 6); redo that brings
        // them back opens caption editing (EditorTask 7).
        captionsManager.primaryOverlay = EditorTask(this, 6)
        captionsManager.secondaryOverlay = EditorTask(this, 7)
    }

    @JvmOverloads
    fun loadCheckableEffects(
        type: EditorTool,
        editAction: EditAction? = null,
        transition: TransitionData? = null,
    ) {
        val editor = effectsController
        val viewState = viewStateLive
        Log.d(
            TAG,
            "loadCheckableEffects type = $type, editAction = $editAction, transition = $transition",
        )
        // Replacement actions reuse the selected effect's place on the timeline, so they skip the
        // free-time check that applies to new effects.
        val editorListener = editAction is ReplaceColor || editAction is ReplaceMask || editAction is ReplaceVisual
        // When refused, colors and masks get their own message and every other type gets
        // noneMessage; nothing else changes.
        if (!canAddEffect(type) && !editorListener) {
            val length = when (type) {
                EditorTool.COLORS -> colorsMessage
                EditorTool.MASKS -> masksMessage
                else -> noneMessage
            }
            messageLive.value = length
            return
        }
        // With no edit action, this is a fresh add: the panel switches to the category's add state
        // at the playhead.
        if (editAction == null) {
            when (type) {
                EditorTool.COLORS -> viewState.value = AddColor(playbackPosition)
                EditorTool.MASKS -> viewState.value = AddMask(playbackPosition)
                EditorTool.VISUAL -> viewState.value = AddVisualAction(playbackPosition)
                EditorTool.TRANSITIONS -> {
                    if (transition == null) {
                        Log.w(TAG, "Cannot change state: no transition data", null)
                    } else {
                        // The two clips around the transition are looked up by media id. For
                        // example, if the left clip is at index 1 and the right one at index 2,
                        // the window range is Range(1, 2). If either clip is missing or the right
                        // one isn't after the left, the range is null and no effect is selected.
                        val videos = getVideos()
                        val leftOrder = videos.indexOfFirst { it.mediaId == transition.leftVideoRecordId }
                        val rightVideoIndex = videos.indexOfFirst { it.mediaId == transition.rightVideoRecordId }
                        val transitionRange =
                            if (leftOrder >= 0 && rightVideoIndex >= 0 && rightVideoIndex > leftOrder) {
                                Range(leftOrder, rightVideoIndex)
                            } else {
                                null
                            }
                        // An empty effect URI means no transition effect is applied yet, so there
                        // is nothing on the timeline to select.
                        if (transition.effectUri != Uri.EMPTY && transitionRange != null) {
                            val uri = transition.effectUri
                            Log.d(
                                "VEV2EffectsManager",
                                "Select transition by uri = $uri, window range = $transitionRange",
                            )
                            // The matching transition must have the same URI and must start and
                            // end at the clip indices of the window range, held in the width of
                            // its start and end time bundles.
                            val selectedEffect = editor.getEffectList(true).firstOrNull { effect ->
                                val visualEffect = effect as? VisualTimedEffectData
                                visualEffect != null &&
                                    visualEffect.uri == uri &&
                                    visualEffect.startTimeBundle.width == transitionRange.lower &&
                                    visualEffect.endTimeBundle.width == transitionRange.upper
                            }
                            if (selectedEffect == null) {
                                Log.w(
                                    "VEV2EffectsManager",
                                    "Could not find and select transition!",
                                    null,
                                )
                            }
                            // The view state below is set whether or not a match was found.
                            editor.selectEffect(selectedEffect, true)
                        }
                        viewState.value = ChangedTransition(playbackPosition, transition)
                    }
                }
                else -> {}
            }
        } else if (editAction is ActionCallbackEditTool || editAction is AddVisual || editAction is AddMaskEdit) {
            // The add actions start with no effect selected.
            editor.selectEffect(null, true)
        }
        // The same test as editorListener above; it decides between the edit states here and which
        // URI is checked below.
        val editVideo = editAction is ReplaceColor || editAction is ReplaceMask || editAction is ReplaceVisual
        // Replacing opens the edit state of the selected effect through setViewState with reset,
        // which also unchecks the tools.
        if (editAction != null && editVideo) {
            if (editAction is ReplaceVisual) {
                setViewState(EditVisual(getSelectedEffect(), true), true)
            } else if (editAction is ReplaceColor) {
                setViewState(EditColorAction(getSelectedEffect(), true), true)
            } else if (editAction is ReplaceMask) {
                setViewState(EditMask(getSelectedEffect(), true), true)
            }
        }
        // The defaults checked when nothing is being replaced: the default color, the none mask
        // and the default visual, plus the transition provider's default transition.
        val colorEffect = editor.defaultColorEffect
        val maskEffect = editor.noneVisualEffect
        val visualEffect = editor.defaultVisualEffect
        val transitionEffect = editor.transitionProvider.defaultTransitionEffect
        // When replacing, the selected effect's own URI is checked, so the list opens on the
        // current choice, with the category default when the selection isn't a visual timed
        // effect.
        val checkedUri = when (type) {
            EditorTool.COLORS -> {
                if (editVideo) {
                    (editor.getSelectedEffect() as? VisualTimedEffectData)?.uri ?: colorEffect.effectUri
                } else {
                    colorEffect.effectUri
                }
            }
            EditorTool.MASKS -> {
                if (editVideo) {
                    (editor.getSelectedEffect() as? VisualTimedEffectData)?.uri ?: maskEffect.effectUri
                } else {
                    // In add mode, masks check the none mask's preview URI, or Uri.EMPTY when it
                    // has none.
                    maskEffect.previewUri ?: Uri.EMPTY
                }
            }
            EditorTool.VISUAL -> {
                if (editVideo) {
                    (editor.getSelectedEffect() as? VisualTimedEffectData)?.uri ?: visualEffect.effectUri
                } else {
                    visualEffect.effectUri
                }
            }
            EditorTool.TRANSITIONS -> {
                // For transitions, the selection's URI is kept only when its drawable is a
                // transition; with no selection or another kind of effect, the default transition
                // is checked.
                val selected = editor.getSelectedEffect() as? VisualTimedEffectData
                if (selected == null) {
                    transitionEffect.effectUri
                } else if ((selected.drawable as VisualEffectDrawable).type == 8) {
                    // drawable type 8 marks a transition
                    selected.uri
                } else {
                    transitionEffect.effectUri
                }
            }
            else -> Uri.EMPTY
        }
        Log.d("VEV2EffectsManager", "Load by type = $type, replace = $editVideo, checkedUri = $checkedUri")
        // Each category hands the checked URI to its own publishing call on the controller. Other
        // types publish nothing.
        when (type) {
            EditorTool.COLORS -> editor.notifyColorEffectsChanged(checkedUri)
            EditorTool.MASKS -> editor.applyMaskUri(checkedUri)
            EditorTool.VISUAL -> editor.publishVisualEffects(checkedUri)
            EditorTool.TRANSITIONS -> editor.publishTransitions(checkedUri)
            else -> {}
        }
    }

    /**
     * Runs on the main dispatcher. ApplySnapshotTask receives the snapshot, the undo or redo
     * direction and the completion callback.
     */
    fun applyEdit(snapshot: Snapshot, isUndo: Boolean, onComplete: Function0<Unit>) {
        viewModelScope.launch(
            Dispatchers.Main,
            block = ApplySnapshotTask(null, this, snapshot, isUndo, onComplete),
        )
    }

    /**
     * Tapping a different clip selects it and enters range editing; tapping the selected clip
     * again deselects it. If no clip is selected and none is given, nothing changes.
     */
    fun handleVideoSelection(selectedSegment: TrackSegment?) {
        val previouslySelected = selectedVideo.value?.mediaId
        // For example, with clip A selected, tapping B resets the panel and selects B, and tapping
        // A again resets the panel and selects nothing.
        val videoStripsField = if (selectedSegment != null || previouslySelected != null) {
            if (selectedSegment?.mediaId != previouslySelected) {
                resetViewState()
                // Posted after the reset's DEFAULT, so this value is the one delivered.
                viewStateLive.postValue(EditorMode.EDIT_VIDEO_RANGES)
                selectedSegment
            } else {
                resetViewState()
                null
            }
        } else {
            null
        }
        // This must run after resetViewState(), because both post to selectedVideo. When
        // several postValue calls are pending, only the last one is delivered, so this selection
        // wins over the reset's null.
        selectVideo(videoStripsField)
        // The new selection is then checked against the playhead, and playback stops.
        clearSelectionIfOutOfView(playbackPosition)
        pausePlayer()
    }

    /**
     * The volume arrives as a percentage and is stored as a fraction.
     */
    fun handleVolume(volume: Int?, isVideoVolume: Boolean) {
        Log.d(TAG, "Handle volume = $volume, video = $isVideoVolume")
        // A null volume does nothing.
        if (volume == null) return
        // For example, 80 becomes 0.8f.
        val percentToFloat = volume.toFloat() / 100
        val controller = effectsController
        val helper = playerHelper
        // Clip volume goes to both the player and the controller, so playback and the saved effect
        // state agree.
        if (isVideoVolume) {
            helper.setVideoVolume(percentToFloat)
            controller.setVideoVolume(percentToFloat)
            return
        }
        // Music volume applies only when the selection is a music effect. The effect is replaced
        // by a copy with the new volume, and the same copy is sent to the player's handler
        // (message 51) so playback follows without a reload.
        val previewMusic = getSelectedEffect() as? EditorMusicEffect
        if (previewMusic != null) {
            val applyPreview = previewMusic.copy(volume = percentToFloat)
            controller.updateEffect(applyPreview)
            Log.d("VEV2PlayerStateHelper", "updateMusicEffect = $applyPreview")
            val player = helper.player
            if (player != null) {
                // With no player or no handler, only the controller is updated.
                player.handler?.let { handler ->
                    handler.sendMessage(handler.obtainMessage(51, applyPreview))
                }
            }
        }
    }

    /**
     * Selects the clip under the current seek position so range editing opens on it, or the first
     * clip when none matches. An empty playlist selects nothing.
     */
    fun highlightEditableVideo() {
        val videoList = getVideos()
        val now = playerHelper.seekFlow.value as Long
        var time = 0L
        Log.d(TAG, "highlightEditableVideo position = $now")
        // time accumulates the played length (playToMs − playFromMs) of the clips already passed
        // and is added to each clip's bounds.
        val selectedVideo = videoList.find { video ->
            val start = video.playFromMs
            val end = video.playToMs
            val from = time + start
            val to = time + end
            time += end - start
            from <= now && now <= to
        } ?: videoList.firstOrNull()

        // Posted like every selection, so selectedVideoMediator sees it later on the main thread.
        selectVideo(selectedVideo)
    }

    /**
     * The timeline helper receives the current clips with the current seek position.
     */
    fun refreshPlayback() {
        val videos = getVideos()
        val positionMs = playerHelper.seekFlow.value as Long
        timelineHelper.updateByVideoPosition(videos, positionMs)
    }

    /**
     * Checks the playlist's total duration against the configured limits and posts the result.
     * postValue lets this run off the main thread.
     */
    fun notifyDurationChanges() {
        val totalDuration = timelineManager.timelineSource.getTotalDurationMs()
        val limit = durationRange
        // The maximum allows 66 ms above the limit. For example, with a maximum of 60000 ms, a
        // total of 60050 is valid and 60067 is not; anything below the minimum is invalid.
        val valid = when {
            totalDuration < limit.minTotalVideoDurationMs -> false

            totalDuration > limit.maxTotalVideoDurationMs + 66L -> false

            else -> true
        }
        Log.d(TAG, "notifyDurationChanges = $totalDuration, valid = $valid")
        val messageState = DurationStatus(totalDuration, valid)
        durationStatusLive.postValue(messageState)
    }

    /**
     * Availability follows the stacks directly: undo is enabled while the undo stack has an entry,
     * and redo while the redo stack has one.
     */
    fun notifyUndoRedo() {
        val stack = undoRedoStack
        undoRedoState.postValue(
            UndoRedoState(
                stack.undoStack.isNotEmpty(),
                stack.redoStack.isNotEmpty(),
            )
        )
    }

    /**
     * Opens the text editor for a new text. Clearing editingTextEffect first makes the editor
     * create an effect instead of updating the last edited one.
     */
    fun addText(withLowerThird: Boolean) {
        Log.d(TAG, "onAddText withLowerThird = $withLowerThird")
        val controller = effectsController
        controller.editingTextEffect = null
        var state = controller.textEditorData
        controller.textEditor.resetText()
        // A lower third starts with no effect selected; the editor data is rebuilt from the
        // current state's text, actions, effect and lower third.
        if (withLowerThird) {
            controller.selectEffect(null, true)
            state = TextEditorData(state.text, state.actionsState, state.textEffect, state.lowerThird)
        }
        // Posted, so this may be called off the main thread.
        viewStateLive.postValue(EditTextState(state))
    }

    /** The player helper is shared with the other editor screens: positions now go to listener. */
    fun attachPlayer(listener: Tl.k_2) {
        playerHelper.sizeProvider = listener
    }

    /**
     * Both flags are false: playback stops.
     */
    fun pausePlayer() {
        playerHelper.setPlaying(false, false)
    }

    /**
     * Collects everything the export needs at this moment: copies of the music effects, a snapshot
     * of the effects, the clip volume and the clips from videosState, which fall back to an empty
     * list before any playlist arrives.
     */
    fun prepareExport(isPreview: Boolean, exportCallback: Function2<Any?, Any?, Unit>?) {
        Log.d(TAG, "prepareExport preview = $isPreview")
        val controller = effectsController
        // The music effects are copied so the export doesn't hold the controller's own effect
        // objects.
        val exportMusicEffects =
            controller.musicEffects.map { musicEffect ->
                (musicEffect as EditorMusicEffect).copy()
            }
        val positionCursor = controller.effectsSnapshot.snapshot()
        val videoVolume = controller.getVideoVolume()
        val exportTrims = videosState.value?.videos ?: emptyList()
        val exportVideoSegments = VideoRangeList(exportTrims)
        val extras = this.editorV2Extras
        // The fourth argument is the negation of isPreview, so it is true only for a full export.
        exportHelper.startExport(
            isPreview,
            exportVideoSegments,
            exportCallback,
            !isPreview,
            extras,
            exportMusicEffects,
            videoVolume,
            positionCursor,
        )
    }

    /** Reports an editor action on the given screen to analytics. */
    fun trackAction(screen: String, action: AnalyticsAction) {
        effectsController.analyticsTracker.track(screen to action)
    }

    /**
     * Every undoable edit goes through here, so the undo and redo buttons update with each push.
     */
    fun pushToUndo(record: HistoryEntry) {
        undoRedoStack.pushEntry(record)
        notifyUndoRedo()
    }

    /**
     * Releases the editing session rather than binding anything. The export stops in every mode;
     * the player, effects and playlist are torn down only in EXTENDED mode, and the stored session
     * files only when clearSession is true.
     */
    fun bindSurface(holder: SurfaceHolder?, clearSession: Boolean) {
        Log.d(TAG, "Release editor v2 session. Clear session = $clearSession")
        exportJob?.cancel(null)
        exportJob = null
        if (editorMode == EffectExpansionMode.EXTENDED) {
            val helper = playerHelper
            // The surface is detached before the player goes back to the factory, which releases
            // it. Then the reference is dropped and the position is reset to 0.
            helper.player?.detachSurface(holder)
            helper.player?.let { player ->
                helper.playerFactory.release(player)
            }
            helper.player = null
            helper.seekFlow.update { 0L }

            val controller = effectsController
            Log.d("VEV2EffectsManager", "Clear")
            // Nulls are posted so observers clear their views before the collections below are
            // emptied.
            controller.effectsLive.postValue(null)
            controller.audioEffectsLive.postValue(null)
            controller.effectStateLive.postValue(null)
            val snapshot = controller.effectsSnapshot
            // The snapshot's effects and ranges are emptied along with the music, overlay and text
            // editor state.
            snapshot.effects.clear()
            snapshot.ranges.clear()
            controller.musicEffects.clear()
            controller.overlayEffects.clear()
            controller.textEditor.clear()
            // The audio mix goes back to its default, the clip volume back to full, and the
            // selection is dropped.
            controller.audioMix = AudioMixState.DEFAULT
            controller.setVideoVolume(1.0f)
            controller.selectEffect(null, true)

            Log.d("VEV2TimelineManager", "Clear")
            val playlist = timelineManager.timelineSource
            Log.d("VEV2VideoPlaylist", "Clear")
            val emptyState = PlaylistDefaults.DEFAULT_PLAYLIST
            playlist.publishVideoPlaylist(emptyState)
            playlist.quaternary.value = emptyState
            // The playlist is replaced by the default empty one, both through publishVideoPlaylist
            // and directly in quaternary, and the timeline count is set to 2.
            TimelineState.setTimelineCount(2)
        }
        // Every file in the session directory except the session file itself is deleted, and the
        // session file is then rebuilt with only the camera recordings.
        if (clearSession) {
            val editor = sessionEditor as DefaultSessionEditor
            val serializer = editor.sessionStorage
            Log.d("SessionEditor", "Clear editor session v2")
            val sessionFile = editor.sessionFile
            Log.d("SessionEditor", "Clear files")
            // listFiles returns null when the directory can't be listed, and then nothing is
            // deleted.
            editor.sessionDirectory.listFiles()?.forEach { file ->
                if (file != sessionFile) {
                    file.delete()
                }
            }
            // The camera track and trimmer records are read before clearSessionParams, which would
            // otherwise clear what they are read from; they are written back afterwards.
            val cameraTrack = serializer.deserializeCameraTrack(editor.sessionFile)
            val records = serializer.deserializeTrimmerSession(sessionFile)
            editor.clearSessionParams()
            // Records are written back only when there are some, and the camera track only when
            // one was stored.
            if (records.isNotEmpty()) {
                serializer.serializeCameraRecordings(sessionFile, records)
            }
            if (cameraTrack != null) {
                val file = editor.sessionFile
                SessionSerializer.logWithMainThreadFlag("serializeCameraTrack")
                serializer.invokeSynchronized(file, DeferredTask(cameraTrack, serializer, file, 16))
            }
            // The editor state is reset last, with the camera as the new entry point.
            editor.resetState()
            editor.saveEntryPoint(SessionSource.CAMERA)
        }
    }

    /**
     * Replaces the playlist with the given clips, keeping the current transitions, and moves each
     * effect so that it stays on the clip it started in.
     */
    fun applyTimelineChange(samples: List<TrackSegment>) {
        val tm = timelineManager
        val controller = tm.effectsManager
        val playlistLive = tm.liveData
        val oldVideos = playlistLive.value?.videos ?: emptyList()
        val transitions = playlistLive.value?.transitions ?: emptyList()
        // The old clips and transitions are read before this call replaces the playlist.
        tm.timelineSource.setVideos(samples, transitions, 0L)
        val appliedItems = controller.getEffectList(true)
        var appliedEffects = EffectsState(emptyList(), emptySet<TimelineItem>())
        // Effects are moved only when the clip order or set changed and there are effects;
        // otherwise applyChanges gets an empty state.
        if (VideoRecords.ids(samples) != VideoRecords.ids(oldVideos) && appliedItems.isNotEmpty()) {
            val oldTime = TimecodeFormatter()
            oldTime.setItems(oldVideos)
            val newTime = TimecodeFormatter()
            newTime.setItems(samples)
            val schedulingItems = ArrayList<TimelineItem>()
            // Visual effects other than transitions are moved through their time bundles; all
            // other items go through their timeline start in ms.
            for (item in appliedItems) {
                if (item is VisualTimedEffectData && (item.drawable as VisualEffectDrawable).type != 8) {
                    var moved: VisualTimedEffectData? = null
                    // Only effects that end within the old total duration are moved; the others
                    // stay out of the moved list.
                    if (item.endTotal <= VideoRecords.totalDuration(oldVideos)) {
                        // The clip the effect started in is found in the old playlist and then by
                        // media id in the new one. An effect whose clip is gone stays out of the
                        // list.
                        val index = oldTime.normalize(item.startTimeBundle).width
                        val id = oldVideos[index].mediaId
                        val newIndex = samples.indexOfFirst { sample -> sample.mediaId == id }
                        if (newIndex >= 0) {
                            // The new start keeps the effect's offset inside its clip. For
                            // example, with old clips A (3000 ms) and B (2000 ms), an effect at
                            // 3500 sits 500 ms into B; with B moved first, it starts at 0 + 500 =
                            // 500.
                            val newIndexDiff = VideoRecords.totalDuration(samples.subList(0, newIndex))
                            val newStart = (item.startTotal -
                                VideoRecords.totalDuration(oldVideos.subList(0, index)) + newIndexDiff).toInt()
                            // The end is the start plus the effect's duration, capped at
                            // newTime.itemCount.
                            val newEnd = min((item.effectDurationMs + newStart).toInt(), newTime.itemCount)
                            moved = item.withTimes(
                                newStart,
                                newEnd,
                                newTime.normalize(newTime.getPosition(newStart)),
                                newTime.getPosition(newEnd),
                            )
                        }
                    }
                    if (moved != null) {
                        schedulingItems.add(moved)
                    }
                } else {
                    var moved: TimelineItem? = null
                    val startOnTimelineMs = item.startOnTimelineMs
                    // Here the same remapping uses startOnTimelineMs, and the position is
                    // converted to a clip index through the old playlist.
                    if (item.effectDurationMs + startOnTimelineMs <= VideoRecords.totalDuration(oldVideos)) {
                        val index = oldTime.normalize(oldTime.getPosition(item.startOnTimelineMs.toInt())).width
                        val id = oldVideos[index].mediaId
                        val newIndex = samples.indexOfFirst { sample -> sample.mediaId == id }
                        if (newIndex >= 0) {
                            val initialStart = item.startOnTimelineMs.toInt()
                            val newIndexDiff = VideoRecords.totalDuration(samples.subList(0, newIndex))
                            val newStart = (initialStart -
                                VideoRecords.totalDuration(oldVideos.subList(0, index)) + newIndexDiff).toInt()
                            val startMs = newStart.toLong()
                            // The duration is cut to fit the new total. For example, a 2000 ms
                            // effect starting at 4000 in a 5000 ms playlist keeps 1000 ms.
                            val durationMs = min(item.effectDurationMs, VideoRecords.totalDuration(samples) - startMs)
                            // Only the overlay types listed, and music, get a moved copy; any
                            // other item, transitions included, stays out of the moved list.
                            moved = when (item) {
                                is EditorOverlay -> when (item) {
                                    is StickerEffect -> item.copy(
                                        startOnTimelineMs = startMs,
                                        effectDurationMs = durationMs,
                                    )
                                    is CaptionEffect -> item.copy(
                                        startOnTimelineMs = startMs,
                                        effectDurationMs = durationMs,
                                    )
                                    is BlurEffect -> item.copy(
                                        startOnTimelineMs = startMs,
                                        effectDurationMs = durationMs,
                                    )
                                    is PictureEffect -> item.copy(
                                        startOnTimelineMs = startMs,
                                        effectDurationMs = durationMs,
                                    )
                                    is DrawEffect -> item.copy(
                                        startOnTimelineMs = startMs,
                                        effectDurationMs = durationMs,
                                    )
                                    is LowerThirdEffect -> item.copy(
                                        startOnTimelineMs = startMs,
                                        effectDurationMs = durationMs,
                                    )
                                    else -> null
                                }

                                is EditorMusicEffect -> item.copy(
                                    effectDurationMs = durationMs,
                                    startOnTimelineMs = startMs,
                                )

                                else -> null
                            }
                        }
                    }
                    if (moved != null) {
                        schedulingItems.add(moved)
                    }
                }
            }
            // The moved items go in with no removals.
            appliedEffects = EffectsState(schedulingItems, emptySet<TimelineItem>())
        }
        // Playback is refreshed after the change so the player follows the new playlist.
        controller.applyChanges(appliedEffects)
        refreshPlayback()
    }

    /**
     * Returns the editor to its idle state: no tool checked, DEFAULT panel, no clip or effect
     * selected.
     */
    fun resetViewState() {
        Log.d(TAG, "resetViewState")
        val items = ViewStateFactory.createItems(tools, null)
        toolItemsLive.value = items
        // With reset set, DEFAULT is posted, so a postValue made later in the same frame (as in
        // handleVideoSelection) replaces it.
        setViewState(EditorMode.DEFAULT, reset = true)
        selectVideo(null)
        effectsController.selectEffect(null, true)
    }

    /**
     * Runs EditorBackgroundTask variant 11 on the IO dispatcher within the ViewModel's scope, so
     * it is cancelled with the ViewModel.
     */
    fun loadInBackground() {
        viewModelScope.launch(Dispatchers.IO, block = EditorBackgroundTask(null, this, 11))
    }

    /**
     * postValue lets this be called from any thread. Of several posts pending at once, only the
     * last is delivered.
     */
    fun selectVideo(videoRecord: TrackSegment?) {
        selectedVideo.postValue(videoRecord)
    }

    /**
     * Selects the font at index in the font list and republishes the text style.
     */
    fun setTypefaceIndex(index: Int) {
        val textEditor = effectsController.textEditor
        // With no font list, an index out of range or an item that isn't a ColorItemValue, nothing
        // changes.
        val state = textEditor.fontItems.value as? List<*> ?: return
        (state.getOrNull(index) as? ColorItemValue)?.let {
            textEditor.selectFont(it.value as TextTypeface)
            textEditor.notifyStyleChanges()
        }
    }

    /**
     * The tools are unchecked on every call, even when the panel mode stays the same.
     */
    fun setViewState(mode: EditorAction, reset: Boolean) {
        setCheckedType(null)
        // The comparison is with the current value; a value that is posted but not yet delivered
        // doesn't count.
        if (viewStateLive.value != mode) {
            // reset posts the mode, so it can be called off the main thread; otherwise the value
            // is set at once and the call must be on the main thread.
            if (reset) {
                viewStateLive.postValue(mode)
            } else {
                viewStateLive.value = mode
            }
        }
    }

    /**
     * True only when the licence enables premium and the cached subscription has a non-empty
     * product id.
     */
    fun hasPremiumAccess(): Boolean {
        if (license.isPremiumEnabled) {
            val subscription = sessionStorage.repository.cache.data.subscription
            if (subscription != null) {
                val productId = subscription.productId
                if (productId != null && productId.isNotEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Adjusts the clip volume when clips are added or removed. When nothing is added, the previous
     * clips have no video ranges and the volume is full, it goes to 0. When added clips have
     * ranges the previous ones lacked and the volume is 0, it goes back to 1. Otherwise it stays
     * as it is.
     */
    fun updateMediaVolume(addedItems: List<Any?>, previousItems: List<Any?>) {
        val controller = effectsController
        val videoVolume = controller.getVideoVolume()
        val params = audioVolumeParams
        // hasVideoRanges decides both the previous and the added case.
        val previousHasAudio = params.hasVideoRanges(previousItems)
        val previousMuted = !previousHasAudio
        val nextMediaVolume = when {
            addedItems.isEmpty() -> when {
                !previousHasAudio && videoVolume == 1.0f -> 0.0f
                else -> null
            }

            else -> {
                val addedHasAudio = params.hasVideoRanges(addedItems)
                Log.d(
                    "VEV2Processor",
                    "Update media volume: previous muted = $previousMuted, added muted = ${!addedHasAudio}, current video volume = $videoVolume"
                )
                when {
                    !previousHasAudio && addedHasAudio && videoVolume == 0.0f -> 1.0f
                    else -> null
                }
            }
        }
        // A new volume goes to the player, the controller and the saved session, so all three
        // agree.
        nextMediaVolume?.let {
            playerHelper.setVideoVolume(it)
            controller.setVideoVolume(it)
            (sessionEditor as DefaultSessionEditor).saveVideoVolume(it)
        }
    }

    /**
     * The overlay callbacks set in init refer to this ViewModel, so they are dropped here.
     */
    public override fun onCleared() {
        val callbacks = captionsManager
        callbacks.primaryOverlay = null
        callbacks.secondaryOverlay = null
    }

    /**
     * Adds a pixelation of the given shape at the playhead, selects it, opens its edit panel and
     * records an undo entry.
     */
    fun addPixelationEffect(type: ShapeType) {
        Log.d(TAG, "addPixelationEffect = $type")
        sendTypedEvent("editor_v2", EffectCategory.PIXELATION)
        // The timeline manager decides where the new effect can go; a null range means there is no
        // room, and the user gets noneMessage.
        val pixelationEffect = Effect("Pixelation", 2010)
        val position = playbackPosition
        val trackRange = timelineManager.createPlayRangeParams(pixelationEffect, position, null, null)
        if (trackRange == null) {
            messageLive.value = noneMessage
            return
        }
        // The blur is built from the shape, the placed range, the preferred video size, the blurs
        // already present and the controller size from resources.
        val size = getPreferredVideoSize()
        val controller = effectsController
        val controllerContext = controller.context
        val startMs = trackRange.playbackStartMs
        val videoIndex = trackRange.trackIndex
        // The duration spans the placed range, so a range from 2000 to 5000 ms gives 3000 ms.
        val durationMs = trackRange.playbackEndMs - trackRange.playbackStartMs
        // The blurs already in the list are passed to r7_2.l along with the rest.
        val existingBlurs = controller.getEffectList().filterIsInstance<BlurEffect>()
        val blurEffect = r7_2.l(
            type,
            controllerContext,
            startMs,
            size,
            videoIndex,
            durationMs,
            existingBlurs,
            false,
            controllerContext.resources.getDimensionPixelSize(R.dimen.editor_controller_size),
        )
        // The blur goes into the overlay list and into playback before the list is republished.
        controller.overlayEffects.add(blurEffect)
        controller.addPlaybackEffect(r7_2.m(blurEffect, TimelineState.timelineConfig, size), false)
        // Every existing blur is copied with isActive false, and the new one is appended, so only
        // the new blur is active in the published list.
        val items = controller.getEffectList(true).map { item ->
            if (item is BlurEffect) item.copy(isActive = false) else item
        }
        controller.notifyContentChanged(items + listOf(blurEffect), true)
        controller.selectEffect(blurEffect, true)
        setViewState(EditorMode.EDIT_PIXELATION, true)
        // The snapshot holds the new blur; HistoryActionHandler variants 9 and 10 are the undo and
        // redo callbacks.
        pushToUndo(
            HistoryEntry(
                Snapshot(null, blurEffect, null, null, null, null, null, null, null, null, null, 65533),
                HistoryActionHandler(this, 9),
                HistoryActionHandler(this, 10),
            )
        )
    }

    /**
     * Decides whether there is room for a new effect of this tool at the playhead.
     */
    fun canAddEffect(type: EditorTool): Boolean {
        // A tool without a value can never be added.
        val effectId = type.value ?: return false
        val position = playbackPosition
        val effects = effectsController.getEffectList(true)
        // For ids other than 1000 and 1001, id 2007 is always allowed; anything else needs more
        // than 500 ms between the playhead and timelineConfig.itemCount. For example, 10000 − 9600
        // = 400 is refused.
        return if (effectId != 1000 && effectId != 1001) {
            effectId == 2007 || TimelineState.timelineConfig.itemCount - position > 500L
        } else {
            // For 1000 and 1001, some timeline segment must have at least 500 ms not covered by
            // visual effects of the same drawable type.
            val records = TimelineState.timelineConfig.getPageInfos().map { it as WindowBundle }
            // For example, a 3000 ms segment already holding 2600 ms of the same type leaves 400
            // ms and doesn't count.
            records.any { record ->
                val durations = clipToRange(effects, record.startMs, record.endMs)
                    .mapNotNull { effect ->
                        val visualEffect = effect as? VisualTimedEffectData
                        if (visualEffect != null &&
                            (visualEffect.drawable as VisualEffectDrawable).type == r7_2.p(effectId)
                        ) {
                            visualEffect.effectDurationMs
                        } else {
                            null
                        }
                    }
                // enough free time must be left in this segment
                record.durationMs - durations.sum() >= 500L
            }
        }
    }

    /**
     * Deletes the selected effect; an undo entry is pushed only when something was deleted, and
     * the panel is reset either way.
     */
    fun deleteSelectedEffect() {
        val effect = effectsController.deleteSelected(canUndo, false)
        // The deleted effect becomes the snapshot; ApplyPendingTask variant 6 and
        // HistoryActionHandler variant 11 are the undo and redo callbacks.
        effect?.let {
            pushToUndo(
                HistoryEntry(
                    Snapshot(effect, null, null, null, null, null, null, null, null, null, null, 65534),
                    ApplyPendingTask(this, effect, 6),
                    HistoryActionHandler(this, 11),
                )
            )
        }
        resetViewState()
    }

    /**
     * Maps the selected timeline item to the panel mode that edits it; a null selection gives
     * DEFAULT.
     */
    fun viewStateFor(selected: TimelineItem?): EditorAction = when {
        // This check comes first, so an item that d5_2.d accepts opens caption editing even if a
        // later type check would match.
        selected?.let { d5_2.d(it) } ?: false -> EditorMode.EDIT_CAPTIONS

        selected is StickerEffect -> EditorMode.ADD_STICKER

        selected is CaptionEffect -> EditorMode.ADD_TEXT

        selected is LowerThirdEffect -> EditorMode.ADD_LOWER_THIRD

        selected is DrawEffect -> AddDraw.INSTANCE

        selected is BlurEffect -> EditorMode.EDIT_PIXELATION

        // Voice effects get the voice panel with its short action list; every other music type
        // gets the audio panel with the full music actions.
        selected is EditorMusicEffect -> when (selected.type) {
            MusicEffectType.VOICE -> EditVoice(voiceActions)
            else -> EditAudioAction(false, selected, musicActions)
        }

        // Visual effects are chosen by drawable type: 0 colors, 1 visuals and 4 masks open their
        // edit states; other types, such as transitions, fall back to DEFAULT.
        selected is VisualTimedEffectData -> {
            when ((selected.drawable as VisualEffectDrawable).type) {
                0 -> EditColorAction(selected, false)
                1 -> EditVisual(selected, false)
                4 -> EditMask(selected, false)
                else -> EditorMode.DEFAULT
            }
        }

        else -> EditorMode.DEFAULT
    }

    /**
     * The music or voice effect under the playhead position, or null; the editor selects it again
     * when the volume sheet closes.
     */
    fun itemAt(positionMs: Long): TimelineItem? = effectsController.getEffectList().firstOrNull { item ->
        item is EditorMusicEffect &&
            positionMs >= item.startOnTimelineMs &&
            positionMs <= item.startOnTimelineMs + item.effectDurationMs
    }

    /**
     * Null when the font list is missing, the index is out of range or the entry has no typeface.
     * An entry that isn't a ColorItemValue makes the cast throw.
     */
    fun getTypeface(index: Int): Typeface? {
        return (effectsController.textEditor.fontItems.value as? List<*>)
            ?.getOrNull(index)
            ?.let { (it as ColorItemValue).value as TextTypeface? }
            ?.typeface
    }

    fun getPreferredVideoSize(): Size = preferredSize

    fun getSelectedEffect(): TimelineItem? = effectsController.getSelectedEffect()

    /** The effects list's current copy of a timeline item (same uuid), or the item itself when the list holds none. */
    fun resolveItem(item: TimelineItem): TimelineItem =
        effectsController.getEffectList().firstOrNull { it.uuid == item.uuid } ?: item

    fun getVideos(): List<TrackSegment> = timelineManager.timelineSource.currentVideoList

    fun getViewState(): EditorAction? = viewStateLive.value

    /**
     * Checks the given tool (none for null) in a freshly built list; setValue requires the main
     * thread.
     */
    fun setCheckedType(mode: EditorTool?) {
        val items = ViewStateFactory.createItems(tools, mode)
        toolItemsLive.value = items
    }

    /**
     * Records a text change for undo and, if asked, reopens the text panel. A null effect only
     * shows noneMessage.
     */
    fun onTextEffectChanged(
        effect: CaptionEffect?,
        style: CaptionEffect?,
        withTextEditor: Boolean,
        save: Boolean,
    ) {
        if (effect == null) {
            messageLive.value = noneMessage
            return
        }
        // The snapshot holds style and effect; HistoryActionHandler variant 26 undoes, and
        // TextEffectRestorer with the effect redoes.
        if (save) {
            val action = Snapshot(style, effect, null, null, null, null, null, null, null, null, null, 65020)
            pushToUndo(
                HistoryEntry(
                    action,
                    HistoryActionHandler(this, 26),
                    TextEffectRestorer(this, effect, 0),
                )
            )
        }
        if (withTextEditor) {
            setViewState(EditorMode.ADD_TEXT, true)
        }
    }

    /**
     * Runs the action chosen in an effect's action bar.
     */
    fun handleEffectAction(action: ActionItem) {
        Log.d(TAG, "handleEffectAction = $action")
        // Preview and volume actions leave playback running; every other action pauses it first.
        if (action !is PreviewItem && action !is VolumeItem) {
            pausePlayer()
        }
        // Adding actions check room at the playhead first and show noneMessage when there is none.
        when (action) {
            is DeleteEffectItem, is DeleteOverlayItem, is DeleteLowerThirdItem -> {
                deleteSelectedEffect()
            }

            is AddLowerThirdItem -> {
                if (canAddEffect(EditorTool.LOWER_THIRD)) {
                    addText(true)
                } else {
                    messageLive.value = noneMessage
                }
            }

            is AddTextItem -> {
                if (canAddEffect(EditorTool.TEXT)) {
                    addText(false)
                } else {
                    messageLive.value = noneMessage
                }
            }

            is EditTextItem -> {
                Log.d(TAG, "onEditText")
                // Setting editingTextEffect makes the text editor update this caption instead of
                // creating one.
                val overlay = getSelectedEffect() as? CaptionEffect
                overlay?.let {
                    effectsController.editingTextEffect = it
                    val textAction = effectsController.textEditor.createEditData(it)
                    viewStateLive.postValue(EditTextState(textAction))
                }
            }

            is EditLowerThirdItem -> {
                Log.d(TAG, "onEditLowerThird")
                // A lower third opens the text editor with its font marked in the font list and
                // the currently selected color.
                val lowerThird = getSelectedEffect() as? LowerThirdEffect
                if (lowerThird != null) {
                    val textEditor = effectsController.textEditor
                    val fontItems = textEditor.fontItems
                    // The font whose index equals the lower third's first typeface index is marked
                    // selected; the rest are unmarked.
                    val selectedFonts = (fontItems.value as? List<*>)?.mapIndexed { index, item ->
                        ColorItemValue((item as ColorItemValue).value, index == lowerThird.data.firstTextTypefaceIndex)
                    }
                    fontItems.postValue(selectedFonts)
                    val palette = TextPalette.defaultAlignment()
                    // indexOfFirst returns −1 when no color is marked; 0 is used only when there
                    // is no color list.
                    val colorIndex = (textEditor.colorItems.value as? List<*>)?.indexOfFirst { (it as ColorItemValue).selected } ?: 0
                    // postValue is asynchronous, so the index is read from the newly marked font list
                    val fontIndex = selectedFonts?.indexOfFirst { it.selected } ?: 0
                    val style = TextStyleState(palette, false, fontIndex, colorIndex, false)
                    // The text is empty, and the lower third rides along in the editor data.
                    val bundle = TextEditorData("", style, null, lowerThird)
                    viewStateLive.postValue(EditTextState(bundle))
                }
            }

            is ApplyTextStyleItem -> {
                Log.d(TAG, "onApplyTextStyle")
                val effect = getSelectedEffect() as? CaptionEffect
                effect?.let {
                    effectsController.editingTextEffect = it
                    val textData = effectsController.textEditor.createEditData(it)
                    viewStateLive.postValue(OpenTextStyles.INSTANCE)
                }
            }

            is DeleteTextItem -> {
                deleteSelectedEffect()
            }

            is SplitVideoItem -> {
                // Splitting needs a selected clip; without one the error handler runs and nothing
                // changes.
                val selected = selectedVideo.value
                if (selected == null) {
                    Log.w(TAG, "Cannot split video: not selected!", null)
                    errorHandler.invoke()
                    return
                }
                val mediaId = selected.mediaId
                val onRedo = HistoryActionHandler(this, 28)
                val onUndo = HistoryActionHandler(this, 29)
                val position = playbackPosition
                val videoTrack = timelineManager
                val records = videoTrack.effectsManager
                val playlist = videoTrack.timelineSource
                Log.d(
                    "VEV2VideoPlaylist",
                    "Split from position = $position, video = ${VideoRecords.describe(selected)}"
                )
                // A mutable copy of the playlist, in which the selected clip is replaced by its
                // two halves.
                val lengths = playlist.currentVideoList.toMutableList()
                val videoIndex = lengths.indexOfFirst { it.mediaId == mediaId }
                // The cut's offset inside the selected clip: the playhead minus the durations of
                // the clips before it. For example, with clips of 4000 and 6000 ms, the second
                // selected and the playhead at 7000, the offset is 3000.
                val targetDuration = position - VideoRecords.durations(lengths.take(videoIndex)).sum()
                // Both halves must be at least the trimmer's minimum source duration; with a 1000
                // ms minimum, halves of 3000 and 3000 pass.
                val minSplitDuration = (playlist.config as DurationRange).trimmerMinSourceVideoDurationMs
                val coordinates: TrackSegment?
                if (targetDuration >= minSplitDuration &&
                    selected.playbackDurationMs - targetDuration >= minSplitDuration
                ) {
                    // The first half gets a new random id and ends at the cut; the second keeps
                    // the original id and starts 1 ms after it, so the two don't overlap.
                    coordinates = selected.copy(
                        mediaId = ParcelUuid(UUID.randomUUID()),
                        playToMs = selected.playFromMs + targetDuration,
                    )
                    val parts = listOf(
                        coordinates,
                        selected.copy(playFromMs = selected.playFromMs + targetDuration + 1L),
                    )
                    // The halves take the original clip's place, in order.
                    lengths.removeAt(videoIndex)
                    lengths.addAll(videoIndex, parts)
                    // Transitions for the new clip list are merged with the existing ones before
                    // publishing. The playlist is published with the playhead 1 ms past the cut.
                    val overlays = TimelineState.mergeTimelineItems(
                        playlist.prepareAvailableTransitions(lengths),
                        playlist.transitionList,
                    )
                    playlist.publishVideoPlaylist(PlaylistState(lengths, overlays, position + 1L))
                } else {
                    coordinates = null
                }
                // After a split, visual effects are re-placed against the new timeline; the
                // effects whose placement changed, and every blur, are passed to applyChanges.
                if (coordinates != null) {
                    val effects = records.getEffectList()
                    val splitEffects = ArrayList<TimelineItem>()
                    val removedEffects = ArrayList<TimelineItem>()
                    for (effect in effects) {
                        val timeline = TimelineState.timelineConfig
                        // The effect's end in ms on the timeline picks the clip it now ends in.
                        val effectEnd = (effect.effectDurationMs + effect.startOnTimelineMs).toInt()
                        val endIndex = timeline.getPosition(effectEnd).width
                        val updated = if (effect is VisualTimedEffectData) {
                            val segmentStart = timeline.sumBefore(endIndex)
                            val startMs = effect.startTotal
                            effect.withTimes(
                                startMs,
                                effect.endTotal,
                                timeline.getPosition(startMs),
                                TimelinePosition(endIndex, effectEnd - segmentStart),
                            )
                        } else {
                            effect
                        }
                        // Data equality decides whether a visual effect moved; blurs are included
                        // even unchanged.
                        if (effect != updated || effect is BlurEffect) {
                            splitEffects.add(updated)
                        }
                    }
                    records.applyChanges(EffectsState(splitEffects, EffectCollections.toIdSet(removedEffects)))
                }
                if (coordinates == null) {
                    Log.w(TAG, "Could not split video!", null)
                    errorHandler.invoke()
                    return
                }
                // The undo entry is recorded only when the new first half and the original-id half
                // are both found in the published playlist.
                val index = playlist.currentVideoList.indexOfFirst { coordinates.mediaId == it.mediaId }
                val videoRecordRange = playlist.currentVideoList.firstOrNull { it.mediaId == mediaId }
                // The new first half becomes the selection, and the duration and playback are
                // refreshed before the entry is recorded.
                if (index >= 0 && videoRecordRange != null) {
                    selectVideo(coordinates)
                    pausePlayer()
                    notifyDurationChanges()
                    refreshPlayback()
                    val focus = playbackPosition
                    val addedVideos = listOf(coordinates)
                    val editedVideos = listOf(videoRecordRange)
                    // The undo snapshot keeps the new half as added, the remaining half as edited,
                    // the clip as it was before, the new half's index, the playhead and the
                    // current captions.
                    val overlays = effectsController.captionEffects
                    pushToUndo(
                        HistoryEntry(
                            Snapshot(
                                null, null, null, addedVideos, editedVideos, selected, index, focus,
                                null, null, overlays, 63239,
                            ),
                            onUndo,
                            onRedo,
                        )
                    )
                    return
                }
                Log.w(
                    TAG,
                    "Cannot add split action to undo/redo: invalid index or unknown video!",
                    null,
                )
            }

            is DeleteVideoItem -> {
                // The last remaining clip can't be deleted, and the user is told why.
                if (getVideos().size == 1) {
                    val string = context.getString(R.string.editor_message_applied)
                    val messageState = OneShot(string)
                    errorLive.value = messageState
                } else {
                    val onRedo = HistoryActionHandler(this, 24)
                    val onUndo = HistoryActionHandler(this, 25)
                    val selected = selectedVideo.value
                    // The selected clip's index, or null when it isn't found.
                    val selectedIndex =
                        getVideos().indexOfFirst { selected?.mediaId == it.mediaId }.takeIf { it >= 0 }
                    val focus = playbackPosition
                    val overlays = effectsController.captionEffects
                    val snapshot = Snapshot(
                        null, null, null, null, null, selected, selectedIndex, focus,
                        null, null, overlays, 63263,
                    )
                    // The entry is recorded first and then its redo callback performs the
                    // deletion, so the deletion and its redo run the same code.
                    pushToUndo(HistoryEntry(snapshot, onUndo, onRedo))
                    onRedo.invoke(snapshot)
                }
            }

            is DeleteItem -> {
                deleteSelectedEffect()
            }

            is DeleteDrawItem -> {
                deleteSelectedEffect()
            }

            is AddPixelationItem -> {
                // The plain pixelation item adds a circle blur and the shaped item a square one;
                // both check for room first.
                if (canAddEffect(EditorTool.PIXELATION)) {
                    addPixelationEffect(com.fenriro.sdk.veui.domain.effects.CircleBlurShape.a)
                } else {
                    messageLive.value = noneMessage
                }
            }

            is AddShapedPixelationItem -> {
                if (canAddEffect(EditorTool.PIXELATION)) {
                    addPixelationEffect(com.fenriro.sdk.veui.domain.effects.SquareBlurShape.a)
                } else {
                    messageLive.value = noneMessage
                }
            }

            is AddDrawItem -> {
                // Drawing has no effect to create yet; only the panel is opened.
                if (canAddEffect(EditorTool.DRAW)) {
                    viewStateLive.postValue(AddDraw.INSTANCE)
                } else {
                    messageLive.value = noneMessage
                }
            }
        }
    }

    /**
     * Only the EDIT tool acts here: it opens range editing and highlights the clip under the
     * playhead. Every type pauses playback.
     */
    fun handleEffectType(type: EditorTool) {
        Log.d(TAG, "handleEffectType = $type")
        pausePlayer()
        when (type) {
            EditorTool.EDIT -> {
                viewStateLive.postValue(EditorMode.EDIT_VIDEO_RANGES)
                highlightEditableVideo()
            }
            else -> {}
        }
    }

    /**
     * Drops the clip selection when the clip lies more than half of minDuration away from
     * position.
     */
    fun clearSelectionIfOutOfView(position: Long) {
        val videoStrip = selectedVideo.value
        if (videoStrip != null) {
            val videos = getVideos()
            val selectedVideoId = videoStrip.mediaId
            // A selected clip that isn't in the playlist makes this the whole list, so its start
            // is the total duration.
            val previousVideos =
                videos.takeWhile { it.mediaId != selectedVideoId }
            val startTime = previousVideos.sumOf { it.playbackDurationMs }
            val endTime = videoStrip.playbackDurationMs + startTime
            // For example, with the clip at 4000–7000 ms and a margin of 500, position 3000
            // deselects (4000 > 3500) and position 3600 keeps it.
            val margin = minDuration / 2
            if (startTime > position + margin || endTime < position - margin) {
                selectVideo(null)
            }
        }
    }

    /**
     * Launches TrackHandler in the ViewModel's scope with the track, the position, the flag and
     * whether the duration limits let tracks be edited, so the work stops with the ViewModel.
     */
    fun handleTrackInternal(track: TrackItem, position: Long, setPlayhead: Boolean) {
        val editable = durationRange.isTrackEditable
        viewModelScope.launch(
            EmptyCoroutineContext,
            block = TrackHandler(null, this, position, setPlayhead, track, editable)
                as suspend CoroutineScope.() -> Unit,
        )
    }

    /** Drops the selected effect and video and goes back to the default tools. */
    fun clearSelection() {
        resetViewState()
    }

    fun removeSelectedCaption() {
        deleteSelectedEffect()
    }

    /** Whether any text effect is on the timeline. */
    fun hasTextEffects(): Boolean = effectsController.getEffectList().any { it is CaptionEffect }

    /** Captions are offered only when the licence allows closed captions. */
    fun isCaptionsEnabled(): Boolean = license.supportsClosedCaptions

    /** After the volume sheet is applied the editor leaves volume editing. */
    fun resetVolumeSelection() {
        resetViewState()
    }

    /** Publishes the restored timeline: its total duration and the playback of its clips. */
    fun observeTimeline() {
        notifyDurationChanges()
        refreshPlayback()
    }

    /** Publishes the undo and redo state of the restored effects. */
    fun observeEffects() {
        notifyUndoRedo()
    }

    /** Playback stops while the editor screen is paused. */
    fun onPause() {
        pausePlayer()
    }

    /** A picked track is placed at positionMs; with replace the selected track is removed first. */
    fun applyTrack(track: TrackItem, positionMs: Long, replace: Boolean) {
        handleTrackInternal(track, positionMs, replace)
    }

    companion object {
        private const val TAG = "VEV2VM"
    }
}

/** An undoable editor step: what it works on and the callbacks that undo and redo it. */
fun EditorAction(params: Snapshot, undo: Callback<*>, redo: Callback<*>): HistoryEntry =
    HistoryEntry(params, undo, redo)

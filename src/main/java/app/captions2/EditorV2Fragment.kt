/*
 * Runs a multi-clip video editing screen. It connects the player surface, the timeline, the tool
 * lists and the bottom sheets to EditorV2ViewModel, and rebuilds a session's playlist and effects
 * each time its view is created. User actions such as typing text, picking a text style, adding
 * gallery clips, reordering clips, changing volume and choosing music become EditorAction entries
 * on the view model's undo history, often with the redo command run right away. onViewCreated must
 * keep its order: player attached and prepared, clips set on the timeline source, effects
 * restored, static timeline config assigned, effects added, transitions derived, and observers
 * bound last. onDestroyView cancels jobs, drops adapters and rewrites the arguments so a recreated
 * view resumes from the stored session, while onAttach and onDetach bind and release the host
 * callbacks.
 */
package app.captions2

import app.captions2.EditorEventObserver as EditorV2Observer
import app.captions2.KeyboardHeightListener as KeyboardLayoutListener
import app.captions2.EffectsPanelListener as EditorV2ActionsCallback
import app.captions2.VideoEditorListener as EditorV2ViewCallback
import app.captions2.HistoryActionHandler as ViewModelCommand
import app.captions2.EditorStepAction as EditorV2Command
import app.captions2.EditorDismissListener as SheetDismissListener
import app.captions2.EditVolumeDismissListener as VolumeSheetDismissListener
import app.captions2.DrawBottomSheet as DrawV2BottomSheet
import app.captions2.EffectsBottomSheet as EffectsV2BottomSheet
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsAction
import captions.CaptionsListener
import captions.CaptionsAvailability as CaptionsStatus
import captions.CaptionsSupport
import com.fenriro.sdk.core.data.OnGalleryResultHandler
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.effects.EffectDrawable
import com.fenriro.sdk.core.effects.EffectProvider
import com.fenriro.sdk.core.effects.RectParams
import com.fenriro.sdk.core.effects.SpeedEffectDrawable
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable
import com.fenriro.sdk.effects.ve.visual.FxEffectProvider
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.data.templates.TemplateEffect
import app.binding.layouts.EditorBinding
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import com.fenriro.sdk.veui.domain.effects.ObjectEffect.BlurEffect.ShapeType
import app.trimmer.VideoTrimmerFragment
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectCorners
import com.google.android.gms.internal.mlkit_vision_face_bundled.M_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers
import com.google.android.gms.internal.mlkit_vision_face_bundled.VolumePercent
import com.google.android.gms.internal.mlkit_vision_face_bundled.WindowMeasures
import com.google.android.gms.internal.mlkit_vision_face_bundled.TrackErrorMessages
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.e0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.BlurMasks
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import app.editor4.SelectionMode as TimelineSelectionMode
import core.AspectRatioType
import coroutines.AppCoroutines as DispatchersHolder
import dialogs.showConfirmation
import drawing.DrawListener
import app.editor.overlay.BrushParams as DrawParams
import editor.EditorCommand
import app.captions.ObserverAdapter
import app.captions.EffectListAdapter
import effects.timed.TimelineItem
import app.captions.VevProcessor as TimelineState
import app.captions2.EditorAction
import app.captions.EditorTool
import effects.EditorActionParams
import app.editor.EditorHost
import app.editor.effects.EditorArgs
import app.editor.effects.ConfirmDialogType as EditorConfirmation
import app.editor.effects.TransitionRenderer as EffectTimelineViewProvider
import app.editor.effects.StickerEffectParams as StickerParams
import feature.CaptionsActionListener
import app.dialog.OneShot as ConsumableEvent
import app.dialog.ContentEvent as DefaultResult
import feature.DefaultTextStyle
import app.dialog.UiEvent as FeatureResult
import app.dialog.NoOpLauncher as NoneFeatureProvider
import app.dialog.IntentRequestEvent as ScreenResult
import feature.TextStyleListener
import feature.TextStyleType
import feature.VolumeListener
import flow.EffectScreenHost
import flow.StickerResultListener
import fx.BlurEffectDrawable
import effect.lut.LutEffectDrawable as ColorEffectDrawable
import app.effects.EffectEntry as FxEffectInfo
import fx.FxEffects
import app.core3.ConfirmDialogResources as ConfirmationType
import gallery.GalleryBundles
import app.core3.EffectRequestType as GalleryMode
import app.media6.MediaType
import app.core4.ComponentHost as EditorViewsHelper
import jobs.AddStickerJob
import app.tasks.SuspendTask as RestoreThumbnailsJob
import legacy.RestoredEffectProvider
import app.media2.ThumbRange as TrackData
import app.media2.PlaybackResult as TrackStatus
import media.TrackType
import app.media2.SoundVolumeParams as VolumeParams
import app.media2.ColorItemValue
import app.editor4.PlaylistDefaults
import app.garnerex.GarneRexBottomSheet
import app.gallery.model.TextOnVideoTypeface
import editor.model.VideoRecordRange
import app.dispatch6.SerializableBlurEffect
import effects.StickerEffect
import effects.TextEffect
import app.core.ui.OnMusicTrackHandler as MusicTrackHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import session.SessionEffects
import text.TextGroup
import effects.timed.SpeedTimedEffect as SpeedTimelineEffect
import effects.timed.TimedEffect as TimelineEffect
import effects.timed.VisualTimedEffectData as VisualTimelineEffect
import tracks.TrackBundles
import app.transition.EmptyTransitionProvider as NoTransitionProvider
import app.transition.TransitionData as TransitionParams
import drafts.BackPressCallback as BackPressHandler
import drafts.BackPressCallback as FragmentBackPressedCallback
import ui.HideControlsRunnable
import ui.PredefinedTextJob
import ui.Snackbars
import util.DrawTextures
import util.VideoListKeys
import java.io.IOException
import java.lang.ref.WeakReference
import app.camera.ui.EffectMapper
import kotlin.coroutines.EmptyCoroutineContext

class EditorV2Fragment : BaseAudioFragment(R.layout.fragment_editor_v2),
    StickerResultListener, TextStyleListener, VolumeListener, CaptionsActionListener, TimelineActionListener,
    MusicTrackHandler, CaptionsListener, EditorSheetListener, DrawListener, PlayerVolumeController {

    /**
     * Cleared in onDestroyView together with styleMenuPopup, so neither popup outlives the view it
     * was created for.
     */
    @JvmField
    var menuPopup: PopupWindow? = null
    @JvmField
    var styleMenuPopup: PopupWindow? = null
    /**
     * Tool bar adapter, built in onViewCreated and bound to effectListView; a tap on a tool goes
     * to EditorEventHandler kind 1. It is null before onViewCreated and after onDestroyView.
     */
    var mediaAdapter: EffectListAdapter? = null
    @JvmField
    var galleryResultHandler: OnGalleryResultHandler? = null
    /**
     * Set by openStickers before the sticker screen opens, and read later by onStickerSelected as
     * the overlay-timing flag passed to AddStickerJob.
     */
    var isVideoMode = false
    /**
     * Each of these per-state action adapters is created in onViewCreated with its own
     * EditorV2Handler kind and set to null in onDestroyView, so nothing here may be used while no
     * view exists.
     */
    var voiceToolsAdapter: MultiTypeAdapter? = null
    var videoToolsAdapter: MultiTypeAdapter? = null
    var effectsToolsAdapter: MultiTypeAdapter? = null
    var audioToolsAdapter: MultiTypeAdapter? = null
    var textToolsAdapter: MultiTypeAdapter? = null
    var stickerToolsAdapter: MultiTypeAdapter? = null
    var captionsToolsAdapter: MultiTypeAdapter? = null
    var drawToolsAdapter: MultiTypeAdapter? = null
    var blurToolsAdapter: MultiTypeAdapter? = null
    var transitionsToolsAdapter: MultiTypeAdapter? = null
    var objectToolsAdapter: MultiTypeAdapter? = null
    /**
     * Second EffectListAdapter, bound to effectsListView, with taps routed to EditorEventHandler
     * kind 2.
     */
    var coversAdapter: EffectListAdapter? = null
    @JvmField
    var editorCallback: EditorHost? = null
    @JvmField
    var trimmerCallback: VideoTrimmerFragment.ActionCallback? = null
    @JvmField
    var pendingTrackRequest: FeatureResult? = null
    @JvmField
    var editorHelper: EditorViewsHelper? = null
    // The music content sheet while it is open; the sheet clears it when it is dismissed.
    @JvmField
    var garneRexDialog: GarneRexBottomSheet? = null

    /**
     * Obtained through Koin's viewModel delegate, so it outlives view recreation; jobs launched in
     * its viewModelScope keep running across it.
     */
    val viewModel: EditorV2ViewModel by viewModel()
    val binding: EditorBinding by x5.b(this, EditorBinding::bind)
    /**
     * Added to the root view's tree observer in onViewCreated and removed in onDestroyView before
     * super is called.
     */
    val layoutListener = KeyboardLayoutListener(this, 0)
    /**
     * boardCallback and timelineCallback are separate instances of the same type: the first
     * becomes the board view's callback, the second the timeline container's controller.
     */
    val boardCallback = EditorV2ViewCallback(this)
    val timelineCallback = EditorV2ViewCallback(this)
    val textActionsCallback = EditorV2ActionsCallback(this)
    /**
     * Posted through mainHandler; onDestroyView removes it so a pending run cannot touch the view
     * after it is destroyed.
     */
    val hideRunnable = HideControlsRunnable(this, 2)
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set as the touch overlay's listener in onViewCreated and detached in onDestroyView.
     */
    val touchCallback = EditorV2TouchCallback(this)
    /**
     * Injected by its named qualifier and assigned as the provider of the timeline's effect
     * container in onViewCreated.
     */
    val effectTimelineViewProvider: EffectTimelineViewProvider by inject(
        named("videoEditingEffectTimelineViewProvider")
    )
    @JvmField
    val effectsPanelListener = EditorV2ActionsCallback(this)
    /**
     * Given to every newly created draw sheet as its editorListener in openDrawSheet.
     */
    val drawSheetCallback = EditorV2ViewCallback(this)
    /** Handed to the draw panel's colour sheet, which applies the picked colour through this editor. */
    val colorListener = FragmentHolder(this)
    val sheetTouchCallback = EditorV2TouchCallback(this)
    @JvmField
    val rangeObserver = EditorV2Observer(this, 5)

    companion object : BottomSheetFactory()

    // Toggles playback when a touch released outside a bottom sheet lands on the play button
    internal fun handleOutsideMotionEvent(event: MotionEvent) {
        // Only ACTION_UP is handled, so a gesture toggles playback once at most, however many move
        // events came before it.
        if (event.action == MotionEvent.ACTION_UP) {
            val contains: Boolean
            if (editorHelper != null) {
                val playButton = binding.playButton
                val rect = Rect()
                // getHitRect gives the button's bounds in its parent's coordinates; the event's x
                // and y are truncated to ints and tested against those bounds.
                playButton.getHitRect(rect)
                contains = rect.contains(event.x.toInt(), event.y.toInt())
            } else {
                contains = false
            }
            if (contains) {
                // The event is forwarded to the button as well, so its own pressed and click
                // handling still runs beside the direct toggle below.
                binding.playButton.dispatchTouchEvent(event)
                val viewModel = viewModel
                Log.d("VEV2VM", "toggle play")
                val player = viewModel.playerHelper
                // The toggle plays when playingState is false or null and pauses when it is true;
                // for example, a paused player (false) gets setPlaying(true, false).
                player.setPlaying(player.playingState.value != true, false)
            }
        }
    }

    /**
     * Applies a picked text style to the selected text effect. It swaps the font list when moving
     * between the default and a styled type, records the new type, re-renders the effect, and
     * keeps one TextStyleChange per style session for onTextStyleChangesCompleted to turn into an
     * undo step.
     */
    override fun onTextStyleSelected(type: TextStyleType) {
        val viewModel = viewModel
        viewModel.trackAction("editor_v2", AnalyticsAction.TEXT_STYLE)
        val effectsManager = viewModel.effectsController
        val textManager = effectsManager.textManager
        val styleFonts = textManager.styleFonts
        val currentType = textManager.textStyleType
        // The font list changes only when crossing between default and styled: styled to default
        // loads defaultFonts, default to styled loads styleFonts, and styled to styled keeps the
        // current list.
        if (type is DefaultTextStyle) {
            if (currentType != DefaultTextStyle) {
                textManager.setFonts(textManager.defaultFonts)
            }
        } else if (currentType is DefaultTextStyle) {
            textManager.setFonts(styleFonts)
        }
        textManager.setTextStyleType(type)
        val styleId = effectsManager.selectedTextEffect?.textParams?.styleId ?: 0L
        // Switching to the default style while the effect has no style id (0 or below) only
        // re-applies the selected effect as it is; the block at the next check is then skipped.
        if (type == DefaultTextStyle && styleId <= 0L) {
            effectsManager.selectedTextEffect?.let { effectsManager.updateEffect(it) }
        }
        val selected = viewModel.getSelectedEffect()
        // Only the first style pick of a session records the original effect; later picks keep it,
        // so the undo step returns to the state before the whole session.
        if (viewModel.textStyleChange == null && selected is TextEffect) {
            viewModel.textStyleChange = TextStyleChange(selected, null)
        }
        val currentStyleId = effectsManager.selectedTextEffect?.textParams?.styleId ?: 0L
        // Runs for any styled type, or for the default type when the selected effect still carries
        // a positive style id that has to be stripped.
        if (type != DefaultTextStyle || currentStyleId > 0L) {
            val newStyleId = type.styleId()
            val effect = effectsManager.selectedEffect()
            // Non-text selections, and text effects for which d5_2.c returns true, yield null, so
            // nothing is updated.
            val updated: TextEffect? = if (effect is TextEffect && !d5_2.c(effect)) {
                // A style id of 0 re-renders the plain bitmap through createBitmap and keeps the
                // text params as they are.
                if (newStyleId == 0L) {
                    val bitmap = textManager.createBitmap(effect)
                    effect.copy(textParams = effect.textParams.copy(), bitmap = bitmap)
                } else {
                    // The effect's font is looked up by name in styleFonts; when it is not found,
                    // index 0 is used, so fontId becomes the first style font's name.
                    var fontIndex = styleFonts.indexOfFirst { (it as TextOnVideoTypeface).name == effect.textParams.fontId }
                    if (fontIndex == -1) {
                        fontIndex = 0
                    }
                    val bitmap = textManager.renderStyledText(effect, newStyleId)
                    // A failed styled render leaves updated null, so the effect is not changed and
                    // textStyleChange keeps its previous updated value.
                    if (bitmap != null) {
                        // The styled text is rendered at the bitmap's size, which is the size recorded.
                        val (width, height) = bitmap.width to bitmap.height
                        effect.copy(
                            textParams = effect.textParams.copy(
                                width = width,
                                height = height,
                                fontIndex = fontIndex,
                                fontId = (styleFonts[fontIndex] as TextOnVideoTypeface).name,
                                styleId = newStyleId
                            ),
                            bitmap = bitmap
                        )
                    } else {
                        null
                    }
                }
            } else {
                null
            }
            if (updated != null) {
                effectsManager.updateEffect(updated)
                // The original captured at the session's first pick is kept, and only the updated
                // side is replaced with the latest rendering.
                viewModel.textStyleChange = viewModel.textStyleChange?.let { TextStyleChange(it.original, updated) }
            }
        }
    }

    override fun onTextGroupSelected(group: TextGroup) {
        viewModel.effectsController.textManager.selectGroup(group)
    }

    fun screenName(): String = "editor_v2"

    /**
     * Only a request to open starts the gallery; a false value is ignored.
     */
    override fun onGalleryRequested(open: Boolean) {
        if (open) {
            openGallery()
        }
    }

    override fun getViewsFlow(): Sequence<View> = sequenceOf(binding.bottomContainer)

    /**
     * Ends a text style session. A cancel re-applies the selected text effect through updateEffect
     * and drops the pending change without an undo entry. A confirm pushes one undo step built
     * from the original and last updated effect; change.updated can still be null when no styled
     * render succeeded.
     */
    override fun onTextStyleChangesCompleted(canceled: Boolean) {
        editorHelper?.hideTextStyles()
        val viewModel = viewModel
        if (canceled) {
            val effectsManager = viewModel.effectsController
            effectsManager.selectedTextEffect?.let { effectsManager.updateEffect(it) }
            viewModel.textStyleChange = null
            return
        }
        viewModel.textStyleChange?.let { change ->
            val params = EditorActionParams(change.original, change.updated)
            // The redo command is not run here, because the style is already on screen from
            // onTextStyleSelected; ViewModelCommand kind 1 is the undo and EditorCommand kind 5
            // the redo.
            viewModel.pushToUndo(
                EditorAction(params, ViewModelCommand(viewModel, 1), EditorCommand(viewModel, change, 5))
            )
        }
        viewModel.textStyleChange = null
    }

    override fun createBackPressedCallback(): BackPressHandler = FragmentBackPressedCallback(this, 4)

    override val contentLayout: ConstraintLayout get() = binding.rootView

    /**
     * Inserts gallery clips right after the clip under the playhead, as a single undoable action.
     */
    fun addGalleryRanges(ranges: List<*>) {
        Log.d("VEV2EditorFragment", "Add media from gallery, count = ${ranges.size}")
        if (ranges.isNotEmpty()) {
            val viewModel = viewModel
            Log.d("VEV2VM", "addVideoRanges")
            val redo = EditorCommand(viewModel, ranges, 4)
            val undo = ViewModelCommand(viewModel, 2)
            val targetVideo = viewModel.selectedVideo.value
            val positionMs = viewModel.playbackPosition
            // The page holding the playback position gives the insert slot; for example, a
            // position of 12000 ms inside the page whose trackIndex is 2 inserts the new clips at
            // index 3.
            val insertIndex = viewModel.timelineManager.timelineSource.pageSizeIndex
                .getPageInfo(positionMs.toInt()).trackIndex + 1
            val params = EditorActionParams(
                videos = ranges,
                targetVideo = targetVideo,
                insertIndex = insertIndex,
                positionMs = positionMs
            )
            // The redo command does the insertion now, and its Boolean result decides whether the
            // action enters history, so a failed insertion leaves undo untouched.
            if (redo(params) as Boolean) {
                viewModel.pushToUndo(EditorAction(params, undo, redo))
            }
        }
        // Reached for an empty list as well, so the trimmer callback is told about every gallery
        // return.
        trimmerCallback?.onMediaAdded()
    }

    /**
     * The position listener the shared player helper takes while this screen shows the player:
     * its default one, in place of the one the adjust-audio screen set (see attachPlayer).
     */
    fun playerOwner(): Tl.k_2 = EffectMapper(17)

    /**
     * Throws IllegalArgumentException when the arguments lack EXTRA_EDITOR_ARGS, and the cast
     * fails for any other Parcelable type. onDestroyView may replace this entry with a rebuilt
     * EditorArgs.
     */
    fun editorArgs(): EditorArgs {
        val parcelable = requireArguments().getParcelable<Parcelable>("EXTRA_EDITOR_ARGS")
            ?: throw IllegalArgumentException("'parcelable' data must be set!")
        return parcelable as EditorArgs
    }

    /**
     * The safe cast yields null both when no fragment has the tag and when the tagged fragment is
     * of another type.
     */
    fun findDrawSheet(): DrawV2BottomSheet? =
        findFragment("DrawV2BottomSheet") as? DrawV2BottomSheet

    /** The sheet or screen shown with tag in this fragment's child fragment manager, if any. */
    fun findFragment(tag: String) = childFragmentManager.findFragmentByTag(tag)

    /**
     * Runs action only when the view model allows adding an effect for this tool.
     */
    fun runIfAllowed(item: EditorTool, action: () -> Unit) {
        if (viewModel.canAddEffect(item)) {
            action()
            return
        }
        // A blocked tool is unchecked and a message is shown instead of running the action.
        viewModel.setCheckedType(null)
        val layout = binding.bottomContainer
        val message = getString(R.string.editor_message_none)
        Snackbars.show(layout, message)
    }

    /**
     * Commits the text typed in the text input. In the first branch an existing text effect is
     * committed through an undo step whose redo runs at once. In the other branch an effect is
     * created, updated or deleted depending on the text, and the change is reported to
     * onTextEffectChanged. Both branches close and reset the text actions panel.
     */
    fun applyText() {
        // The input is closed before the text is read.
        editorHelper?.closeTextInput(true)
        viewModel.getViewState()
        val viewModel = viewModel
        val textInput = binding.textInput
        val effectsManager = viewModel.effectsController
        // A null editable is treated as an empty string, which takes the delete path in the second
        // branch when an effect is being edited.
        val text = textInput.text?.toString() ?: ""
        Log.d("VEV2VM", "handleText text = $text")
        // When ln.o_2.E(text) holds, no new text is applied; a selected text effect is committed
        // as it stands, and any other selection only restores the view state matching the
        // selection.
        if (ln.o_2.E(text)) {
            val selected = viewModel.getSelectedEffect()
            if (selected is TextEffect && effectsManager.selectedTextEffect != null) {
                val redo = ViewModelCommand(viewModel, 27)
                val params = EditorActionParams(newEffect = viewModel.getSelectedEffect())
                // The action is pushed first and its redo (ViewModelCommand kind 27) is then run
                // by hand, with TextEffectCommand kind 1 holding the selected effect for undo.
                viewModel.pushToUndo(EditorAction(params, TextEffectCommand(viewModel, selected, 1), redo))
                redo(params)
            } else {
                viewModel.setViewState(viewModel.viewStateFor(viewModel.getSelectedEffect()), true)
            }
        } else {
            viewModel.trackAction("editor_v2", AnalyticsAction.TEXT)
            // The effect being edited is captured before any change, so onTextEffectChanged
            // receives both the old and the new effect.
            val previousText = effectsManager.editingTextEffect
            val size = viewModel.getPreferredVideoSize()
            // Play-range params for a new "Text" effect start at the player's current seek
            // position; null params mean no effect is created and textEffect stays null.
            val effectParams = viewModel.timelineManager.createPlayRangeParams(
                Effect("Text", 2009),
                (viewModel.playerHelper.seekFlow.value as Long),
                null,
                previousText
            )
            val textManager = effectsManager.textManager
            var textEffect = effectsManager.editingTextEffect
            if (text.length != 0) {
                if (textEffect == null) {
                    if (effectParams == null) {
                        textEffect = null
                    } else {
                        // A new effect is put on the timeline through
                        // TimelineState.timelineConfig, which onViewCreated set for this session,
                        // then added to addedTextEffects and the timeline effects, and selected
                        // last.
                        val created = textManager.createEffect(textInput, text, size, effectParams)
                        if (created != null) {
                            effectsManager.putTimelineItem(
                                textManager.toTimelineItem(created, TimelineState.timelineConfig),
                                false
                            )
                            effectsManager.addedTextEffects.add(created)
                            effectsManager.addEffects(effectsManager.toTimelineEffects(listOf(created), true), false)
                            effectsManager.select(created, true)
                        }
                        textEffect = created
                    }
                } else {
                    // An existing effect is re-rendered with the new text; when rendering returns
                    // null, the old effect stays in place and is what gets reported.
                    val updated = textManager.updateEffect(textInput, text, textEffect)
                    if (updated != null) {
                        val item = textManager.toTimelineItem(updated, TimelineState.timelineConfig)
                        effectsManager.updateEffect(updated)
                        effectsManager.putTimelineItem(item, true)
                        textEffect = updated
                    }
                }
            } else {
                // Empty text deletes the effect being edited by removing the selected effect, and
                // null is reported as the new effect.
                if (textEffect != null) {
                    effectsManager.removeSelectedEffect()
                }
                textEffect = null
            }
            viewModel.onTextEffectChanged(textEffect, previousText, true, true)
        }
        val textActions = binding.textActions
        textActions.showStyles(false)
        textActions.showColors(false)
        textActions.reset()
    }

    /**
     * A sheet that is added but not visible counts as not shown.
     */
    fun isEffectsSheetVisible(): Boolean {
        val fragment = findFragment("EffectsV2BottomSheet") as? EffectsV2BottomSheet
        return fragment != null && fragment.isVisible
    }

    /**
     * Used by openVolumeSheet to avoid stacking a second volume sheet.
     */
    fun isVolumeSheetVisible(): Boolean {
        val fragment = findFragment("VEV2EditVolume")
        return fragment != null && fragment.isVisible
    }

    fun isDragDropVisible(): Boolean {
        val fragment = findFragment("VEV2DragDrop")
        return fragment != null && fragment.isVisible
    }

    /**
     * Same two steps that startCaptions performs when asked to restart captions.
     */
    override fun onDeleteAllCaptions() {
        val viewModel = viewModel
        Log.d("VEV2VM", "deleteAllCaptions")
        viewModel.captionsManager.updateUndoState(true)
        viewModel.clearSelection()
    }

    /**
     * Commits the clip order from the drag-and-drop sheet. When apply is true and the order
     * differs, it pushes an undo step (kind 22 undo, kind 23 redo) holding both lists and applies
     * the new order; otherwise nothing happens here.
     */
    fun applySwapVideo(apply: Boolean) {
        val viewModel = viewModel
        // The order the drag-and-drop sheet shows: its records are the clips as checkable items.
        val swapState = viewModel.loadingLiveData.value
        val items = swapState?.records ?: emptyList<Any?>()
        // Each record must be a ColorItemValue wrapping a VideoRecordRange, or the cast throws.
        val videos = items.map { (it as ColorItemValue).value as VideoRecordRange }
        val currentVideos = viewModel.getVideos()
        // Orders are compared by their VideoListKeys keys; for example, clips A, B, C reordered to
        // B, A, C give different keys and so count as a change.
        val unchanged = VideoListKeys.keysOf(videos) == VideoListKeys.keysOf(currentVideos)
        if (apply && !unchanged) {
            viewModel.pushToUndo(
                EditorAction(
                    EditorActionParams(videos = videos, previousVideos = currentVideos),
                    ViewModelCommand(viewModel, 22),
                    ViewModelCommand(viewModel, 23)
                )
            )
            viewModel.applyTimelineChange(videos)
        }
    }

    fun openGallery() {
        Log.d("VEV2EditorFragment", "openGallery")
        val viewModel = viewModel
        val config = viewModel.durationRange
        val maxCount = config.maxMediaSources
        val size = viewModel.videosState.value?.videos?.size ?: 0
        // Only the remaining capacity may be picked: with maxMediaSources 10 and 3 clips present,
        // the gallery is opened with a limit of 7.
        val limit = maxCount - size
        val mediaTypes = ArrayList<MediaType>()
        // Media types follow the duration config; when it supports neither, the list passed on is
        // empty.
        if (config.gallerySupportsVideo) {
            mediaTypes.add(MediaType.Video)
        }
        if (config.gallerySupportsImage) {
            mediaTypes.add(MediaType.Image)
        }
        val mode = GalleryMode.ADD_TO_VIDEO_EDITING
        val bundle = GalleryBundles.create(mode, mediaTypes, limit, AspectRatioType.VIDEO.ratio())
        val result = viewModel.editorHelper.prepare(requireContext(), bundle)
        // A ScreenResult is launched as an intent with EditorCallbacks kind 0 as its result
        // handler; a DefaultResult hands the request to the host's gallery handler with an empty
        // bundle; any other result only logs.
        if (result is ScreenResult) {
            viewModel.editorHelper.launch(WeakReference(this), result.intent, EditorCallbacks(this, 0))
            return
        }
        if (result is DefaultResult) {
            galleryResultHandler?.openGallery(Bundle.EMPTY, mode, emptyList<Any?>())
            return
        }
        Log.d("VEV2EditorFragment", "Cannot open gallery: FeatureProvider result is NULL")
    }

    /**
     * The sticker is added by AddStickerJob in viewModelScope, so adding continues even if the
     * view is destroyed meanwhile; isVideoMode supplies the timing flag stored by openStickers.
     */
    override fun onStickerSelected(params: StickerParams) {
        val viewModel = viewModel
        val useOverlayTiming = isVideoMode
        viewModel.trackAction("editor_v2", AnalyticsAction.STICKER)
        viewModel.viewModelScope.launch(
            EmptyCoroutineContext,
            block = AddStickerJob(null, viewModel, useOverlayTiming, params)
        )
    }

    fun openStickers(useOverlayTiming: Boolean) {
        // The flag is stored before the screen opens because the selected sticker arrives later
        // through onStickerSelected.
        isVideoMode = useOverlayTiming
        val host = requireActivity() as? EffectScreenHost
        // When the activity is not an EffectScreenHost, nothing opens.
        host?.openScreen(StickerEffect::class, null)
    }

    /**
     * Asks for confirmation only when captions already exist and the current clips support them;
     * EditorV2Command kind 2 runs on confirm. Every other case calls startCaptions(false), which
     * reports an error itself when captions are unsupported.
     */
    fun onCaptionsClicked() {
        val viewModel = viewModel
        val hasCaptions = viewModel.effectsController.hasCaptions()
        val videos = viewModel.timelineManager.timelineSource.currentVideoList
        val available = CaptionsSupport.check(videos, true) == CaptionsStatus.AVAILABLE
        if (hasCaptions && available) {
            viewModel.editorActions.showConfirmation(
                WeakReference(requireContext()),
                childFragmentManager,
                EditorConfirmation.CREATE_NEW_CAPTIONS,
                EditorV2Command(this, 2)
            )
            return
        }
        startCaptions(false)
    }

    /**
     * Opens the music picker for a new track, or for replacing the selected one when replace is
     * true.
     */
    fun requestTrack(replace: Boolean) {
        val viewModel = viewModel
        Log.d("VEV2VM", "createRequestTrackBundle, replace = $replace")
        // Playback is paused first; the replace flag is read later by handleMusicTrack and reset
        // there.
        viewModel.playerHelper.setPlaying(false, false)
        viewModel.isTrackReplace = replace
        // The picker's longest track is the current duration status, or 500 ms when none is
        // published; 500 ms is also passed as the shortest.
        val maxDuration = viewModel.durationStatusLive.value?.valueMs ?: 500L
        val bundle = TrackBundles.create(
            TrackType.TRACK, null, 500L, maxDuration, false, viewModel.playbackPosition, viewModel.musicConfig
        )
        val result = viewModel.toolsHelper.prepare(requireContext(), bundle)
        pendingTrackRequest = result
        // Only a ScreenResult launches anything here; a DefaultResult stays in
        // pendingTrackRequest, and null is logged.
        when (result) {
            is ScreenResult -> {
                viewModel.toolsHelper.launch(WeakReference(this), result.intent, EditorV2Handler(this, 13))
            }
            is DefaultResult -> Unit
            null -> Log.w("VEV2EditorFragment", "Unhandled state - null", null)
        }
    }

    /**
     * Starts caption processing and opens the captions sheet when the clips allow it, or emits the
     * support status as a captions error otherwise.
     */
    fun startCaptions(restart: Boolean) {
        val viewModel = viewModel
        val videos = viewModel.getVideos()
        val status = CaptionsSupport.check(videos, true)
        // Captions need the feature enabled, no clip built from an image, and an AVAILABLE status;
        // for example, any image clip blocks them even when the status is AVAILABLE.
        val allowed = viewModel.isCaptionsEnabled() &&
            videos.none { it.imageSourceUri != null } &&
            status == CaptionsStatus.AVAILABLE
        Log.d("CaptionsProcessor", "Supports captions processing = $allowed")
        if (allowed) {
            // The processing job is launched before any restart clearing below, and it runs in
            // viewModelScope.
            viewModel.viewModelScope.launch(
                EmptyCoroutineContext,
                block = CaptionsProcessingJob(null, viewModel, videos)
            )
        } else {
            viewModel.captionsError.i(ConsumableEvent(status))
        }
        Log.d("VEV2EditorFragment", "Request captions: allowed = $allowed, restart = $restart")
        if (allowed) {
            val captionsViewModel = viewModel
            Log.d("VEV2VM", "onAddCaptions, restart = $restart")
            // A restart removes existing captions and the selection before the sheet is shown.
            if (restart) {
                Log.d("VEV2VM", "deleteAllCaptions")
                captionsViewModel.captionsManager.updateUndoState(true)
                captionsViewModel.clearSelection()
            }
            captionsViewModel.viewStateLive.l(EditorMode.ADD_CAPTIONS)
            editorHelper?.showCaptionsBottomSheet(WindowMeasures.b(this), childFragmentManager)
        }
    }

    /**
     * Resolves the three host callbacks. Each is taken from the parent fragment when it implements
     * the interface, otherwise from the context, otherwise it is logged and set to null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        editorCallback = if (parentFragment is EditorHost) {
            parentFragment as EditorHost
        } else if (this.context is EditorHost) {
            this.context as EditorHost
        } else {
            if (this.context == null) {
                Log.e(EditorV2Fragment::class.java.simpleName, "Fragment not attached to host", null)
            } else {
                Log.e(
                    EditorV2Fragment::class.java.simpleName,
                    "Can not get " + EditorHost::class.java.simpleName + " callback",
                    null
                )
            }
            null
        }
        galleryResultHandler = if (parentFragment is OnGalleryResultHandler) {
            parentFragment as OnGalleryResultHandler
        } else if (this.context is OnGalleryResultHandler) {
            this.context as OnGalleryResultHandler
        } else {
            if (this.context == null) {
                Log.e(EditorV2Fragment::class.java.simpleName, "Fragment not attached to host", null)
            } else {
                Log.e(
                    EditorV2Fragment::class.java.simpleName,
                    "Can not get " + OnGalleryResultHandler::class.java.simpleName + " callback",
                    null
                )
            }
            null
        }
        trimmerCallback = if (parentFragment is VideoTrimmerFragment.ActionCallback) {
            parentFragment as VideoTrimmerFragment.ActionCallback
        } else if (this.context is VideoTrimmerFragment.ActionCallback) {
            this.context as VideoTrimmerFragment.ActionCallback
        } else {
            if (this.context == null) {
                Log.e(EditorV2Fragment::class.java.simpleName, "Fragment not attached to host", null)
            } else {
                Log.e(
                    EditorV2Fragment::class.java.simpleName,
                    "Can not get " + VideoTrimmerFragment.ActionCallback::class.java.simpleName + " callback",
                    null
                )
            }
            null
        }
    }

    fun showConfirmationDialog(type: ConfirmationType, onConfirm: () -> Unit, onCancel: () -> Unit) {
        Log.d("VEV2EditorFragment", "show confirmation dialog = $type")
        viewModel.editorActions.showConfirmation(
            WeakReference(requireContext()),
            childFragmentManager,
            type,
            onConfirm,
            onCancel
        )
    }

    /**
     * Handles a picked track, or null when the picker returns none. An unacceptable track shows
     * its error message when one exists. An acceptable one either replaces the selected effect's
     * span or is added at the playhead. In every case the pending request and the replace flag are
     * reset.
     */
    override fun handleMusicTrack(track: TrackData?) {
        if (track != null) {
            // The track is validated against a 500 ms value, the same as the picker's shortest
            // duration in requestTrack.
            val status = viewModel.captionsProcessor.validate(track.localUri, 500L)
            if (status != TrackStatus.ACCEPTABLE) {
                val message = TrackErrorMessages.c(status, requireContext())
                if (message != null) {
                    Snackbars.show(binding.root, message)
                }
            } else {
                val viewModel = viewModel
                Log.d("VEV2VM", "handleTrack = ${viewModel.isTrackReplace}, track = $track")
                viewModel.trackAction("editor_v2", AnalyticsAction.MUSIC)
                if (viewModel.isTrackReplace) {
                    val selected = viewModel.getSelectedEffect()
                    val startOnTimelineMs = selected?.startOnTimelineMs ?: 0L
                    // A replacement takes the selected effect's span; for example, a selection
                    // starting at 4000 ms lasting 6000 ms yields a copy covering 4000 to 10000 ms,
                    // applied at 4000. With no selection the span is 0 to 0.
                    viewModel.applyTrack(
                        TrackData.copy(track, startOnTimelineMs, startOnTimelineMs + (selected?.effectDurationMs ?: 0L), 0),
                        startOnTimelineMs,
                        true
                    )
                } else {
                    viewModel.applyTrack(track, viewModel.playbackPosition, false)
                }
            }
        }
        // Reached for null, rejected and applied tracks alike, so a later pick never inherits an
        // old replace flag.
        pendingTrackRequest = null
        val viewModel = viewModel
        Log.d("VEV2VM", "resetTrackReplaceState")
        viewModel.isTrackReplace = false
    }

    /**
     * Opens the draw sheet, or reuses it when already visible. The tool lists are hidden and the
     * drawing view is enabled first.
     */
    fun openDrawSheet() {
        editorHelper?.let { helper ->
            helper.hideAllRecyclerViews()
            val helperBinding = helper.first as EditorBinding
            helperBinding.itemsListView.visibility = View.INVISIBLE
            helperBinding.listView.visibility = View.INVISIBLE
            helper.setDrawingViewState(true, true)
        }
        val existing = findDrawSheet()
        // A visible sheet is looked up again by tag and reused; otherwise a new sheet is built
        // with the first palette colour, texture 0 and the other default brush values shown.
        val sheet: DrawV2BottomSheet? = if (existing != null && existing.isVisible) {
            childFragmentManager.findFragmentByTag("DrawV2BottomSheet") as? DrawV2BottomSheet
        } else {
            val maxHeight = availableHeight
            val context = requireContext()
            val color = context.getColor((DrawV2BottomSheet.paletteIds[0] as Number).toInt())
            val params = DrawParams(52.0f, 255, color, DrawTextures.textureUri(0))
            DrawV2BottomSheet().also {
                it.arguments = h6_2.b(arrayOf(Pair("MAX_HEIGHT", maxHeight), Pair("EXTRA_PARAMS", params)))
                it.editorListener = drawSheetCallback
                // showNow adds the sheet synchronously, so its dialog exists when the dismiss
                // listener is set below.
                it.showNow(childFragmentManager, "DrawV2BottomSheet")
            }
        }
        // The dismiss listener is set on reused sheets too, replacing any earlier one.
        sheet?.dialog?.setOnDismissListener(SheetDismissListener(this, 2))
    }

    /**
     * Opens the volume sheet for the clips' sound or for the selected music effect, unless a
     * volume sheet is already visible.
     */
    fun openVolumeSheet(isVideo: Boolean) {
        if (isVolumeSheetVisible()) {
            Log.d("VEV2EditorFragment", "Volume bottom sheet is already visible")
            return
        }
        editorHelper?.setReplaceEffectState(true)
        val viewModel = viewModel
        val effectsManager = viewModel.effectsController
        val volumeProvider = viewModel.audioVolumeParams
        Log.d("VEV2VM", "openVideoVolume isVideo = $isVideo")
        // Video volume is built from every clip and the session's stored video and
        // additional-source volumes. Music volume comes from the selected music effect, and a
        // selection that is not music gets zeroed, disabled params.
        val volumeParams: VolumeParams = if (isVideo) {
            volumeProvider.createRecordParams(
                viewModel.getVideos(),
                effectsManager.session.editorEffectsParams.videoVolume,
                effectsManager.session.editorEffectsParams.additionalSourceVolume
            )
        } else {
            val effect = viewModel.getSelectedEffect() as? EditorMusicEffect
            if (effect == null) {
                VolumeParams(0, 0, false, false)
            } else {
                VolumeParams(VolumePercent.a(effect.volume), 0, true, false)
            }
        }
        // The selection is cleared and the state set to EDIT_VOLUME before the sheet shows;
        // onVolumeDiscarded later picks the state to return to.
        viewModel.effectsController.selectEffect(null)
        viewModel.viewStateLive.value = EditorMode.EDIT_VOLUME
        Log.d("VEV2EditorFragment", "Show volume bottom sheet: video = $isVideo, volumeParams = $volumeParams")
        val maxHeight = availableHeight
        val sheet = EditVolumeBottomSheet()
        sheet.arguments = h6_2.b(
            arrayOf(
                Pair("MAX_HEIGHT", maxHeight),
                Pair("EDIT_VIDEO_VOLUME", isVideo),
                Pair("EXTRA_VOLUME_PARAMS", volumeParams)
            )
        )
        // Touches outside the sheet go to handleOutsideMotionEvent, so playback can be toggled
        // while the sheet is open.
        sheet.touchHandler = ::handleOutsideMotionEvent
        sheet.showNow(childFragmentManager, "VEV2EditVolume")
        // The listener receives isVideo, so the dismiss path knows which volume was being edited.
        sheet.dialog?.setOnDismissListener(VolumeSheetDismissListener(this, isVideo))
    }

    override fun onDestroyView() {
        // Saves what a recreated view needs, then releases jobs, loaders, listeners and view
        // references. Clearing processingJob lets the next onViewCreated launch a new one.
        Log.d("VEV2EditorFragment", "onDestroyView")
        pendingTrackRequest = null
        if (viewModel.trackRegistry.session.loadEditorSessionV2() != null) {
            Log.d("VEV2EditorFragment", "Update session state")
            // The arguments are rewritten so that a recreated view restores from the saved
            // session. Only the session and the recording-without-mask flag are carried over; the other three
            // arguments are passed as null.
            arguments?.putBoolean("EXTRA_SAVED_SESSION", true)
            arguments?.let { args ->
                val editorArgs = editorArgs()
                args.putParcelable(
                    "EXTRA_EDITOR_ARGS",
                    EditorArgs(editorArgs.session, editorArgs.enableRecordingWithoutMask, null, null, null)
                )
            }
        }
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
        val viewModel = viewModel
        Log.d("VEV2VM", "Stop processing")
        viewModel.processingJob?.cancel(null)
        viewModel.processingJob = null
        viewModel.effectsJob?.cancel(null)
        viewModel.effectsJob = null
        // A message event of 0 is published as part of stopping processing.
        viewModel.messageLive.i(ConsumableEvent(0))
        val thumbnailsManager = viewModel.timelineHelper
        // The thumbnail loader is released and dropped, so the next view starts a fresh one.
        thumbnailsManager.thumbLoader?.k()
        thumbnailsManager.thumbLoader = null
        viewModel.videosState.l(null)
        // The selection is kept while audio is being edited or a music effect is selected; every
        // other selection is cleared.
        if (viewModel.getViewState() !is EditAudioAction && viewModel.getSelectedEffect() !is EditorMusicEffect) {
            viewModel.clearSelection()
        }
        mainHandler.removeCallbacks(hideRunnable)
        binding.touchOverlay.touchListener = null
        // Adapters and popups hold views, so they are dropped here; they are rebuilt in the next
        // onViewCreated.
        mediaAdapter = null
        voiceToolsAdapter = null
        videoToolsAdapter = null
        effectsToolsAdapter = null
        audioToolsAdapter = null
        textToolsAdapter = null
        captionsToolsAdapter = null
        drawToolsAdapter = null
        blurToolsAdapter = null
        transitionsToolsAdapter = null
        objectToolsAdapter = null
        coversAdapter = null
        stickerToolsAdapter = null
        styleMenuPopup = null
        menuPopup = null
        editorHelper = null
    }

    /**
     * Host callbacks are released, matching their resolution in onAttach.
     */
    override fun onDetach() {
        super.onDetach()
        Log.d("VEV2EditorFragment", "onDetach")
        editorCallback = null
        galleryResultHandler = null
        trimmerCallback = null
    }

    override fun onDeleteSelectedCaption() {
        val viewModel = viewModel
        Log.d("VEV2VM", "deleteSelectedCaption")
        viewModel.removeSelectedCaption()
        viewModel.clearSelection()
    }

    /**
     * The view model's pause handling runs after the fragment's own.
     */
    override fun onPause() {
        Log.d("VEV2EditorFragment", "onPause")
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        Log.d("VEV2EditorFragment", "onResume")
        super.onResume()
        // Only in the text-editing state, and only while the helper exists, is the text input
        // handed to e0_2.b on resume; other states do nothing here.
        if (viewModel.getViewState() is EditTextState) {
            editorHelper?.let { helper ->
                val helperBinding = helper.first as EditorBinding
                val textInput = helperBinding.textInput
                val context = helperBinding.root.context
                e0_2.b(M_2.b(context), textInput)
            }
        }
    }

    override fun onColorPickerVisibilityChanged(visible: Boolean) {}

    /**
     * A live preview while the slider moves; no undo entry is made until onVolumeApplied.
     */
    override fun onVolumeChanged(volume: Int, isVideo: Boolean) {
        viewModel.handleVolume(volume, isVideo)
    }

    /**
     * Builds the views, then restores the session into the player, timeline and effects, then
     * binds observers. Restoring must come after the adapters and listeners exist, and the static
     * timeline config must be set before effects are added.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("VEV2EditorFragment", "onViewCreated")
        // The helper is created first because later callbacks reach views through it.
        editorHelper = EditorViewsHelper(binding)
        // The tool bar (a tap on a tool: EditorEventHandler 1), and each state's action list with
        // the handler of its actions (EditorV2Handler kinds), shown in the list that state shows.
        mediaAdapter = EffectListAdapter(EditorEventHandler(this, 1), 0)
        voiceToolsAdapter = MultiTypeAdapter(4, EditorV2Handler(this, 2))
        videoToolsAdapter = MultiTypeAdapter(4, EditorV2Handler(this, 11))
        effectsToolsAdapter = MultiTypeAdapter(4, EditorV2Handler(this, 6))
        audioToolsAdapter = MultiTypeAdapter(4, EditorV2Handler(this, 12))
        textToolsAdapter = MultiTypeAdapter(4, EditorV2Handler(this, 8))
        stickerToolsAdapter = MultiTypeAdapter(4, EditorV2Handler(this, 4))
        captionsToolsAdapter = MultiTypeAdapter(4, EditorV2Handler(this, 7))
        drawToolsAdapter = MultiTypeAdapter(4, EditorV2Handler(this, 10))
        blurToolsAdapter = MultiTypeAdapter(4, EditorV2Handler(this, 5))
        transitionsToolsAdapter = MultiTypeAdapter(4, EditorV2Handler(this, 9))
        objectToolsAdapter = MultiTypeAdapter(0, EditorV2Handler(this, 3))
        coversAdapter = EffectListAdapter(EditorEventHandler(this, 2), 1)
        val binding = binding
        val root = binding.root
        val boardView = binding.boardView
        val mediaRecycler = binding.effectListView
        val pipetteView = binding.pipetteView
        val topBar = binding.toolbarContainer
        root.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        F_2.g(EditorCallbacks(this, 11), binding.playButton)
        F_2.g(EditorV2Handler(this, 16), topBar.root.requireViewById<AppCompatImageView>(R.id.closeButton))
        // The save button is set activated before its click handler is attached.
        topBar.root.requireViewById<TextView>(R.id.saveButton).isActivated = true
        F_2.g(EditorV2Handler(this, 21), topBar.root.requireViewById<TextView>(R.id.saveButton))
        F_2.g(EditorV2Handler(this, 22), binding.undoButton)
        val timelineContainer = binding.timelineBoardContainer
        val provider = effectTimelineViewProvider
        val timelineBinding = timelineContainer.binding
        timelineBinding.timelineEffectContainerView.provider = provider
        timelineContainer.controller = timelineCallback
        // Both the container and its clip view allow multi-selection.
        timelineContainer.mode = TimelineSelectionMode.MULTI
        val videoContainer = timelineBinding.timelineVideoContainerView
        videoContainer.isMultiSelectionEnabled = true
        val layoutRunnable = videoContainer.layoutUpdater
        // Removing the layout runnable before posting it leaves at most one pending run.
        videoContainer.removeCallbacks(layoutRunnable)
        videoContainer.post(layoutRunnable)
        videoContainer.invalidate()
        val effectsContainer = timelineBinding.timelineEffectContainerView
        effectsContainer.x = 2
        effectsContainer.b = TimelineSelectionBridge(timelineContainer)
        effectsContainer.requestLayout()
        effectsContainer.invalidate()
        // Item animations are off for the tool bar list.
        mediaRecycler.itemAnimator = null
        mediaRecycler.adapter = mediaAdapter
        // Each list view gets exactly one action adapter; which list shows is decided by the
        // view-state handler bound at the end of this method.
        binding.itemsListView.adapter = voiceToolsAdapter
        binding.layersListView.adapter = audioToolsAdapter
        binding.colorListView.adapter = drawToolsAdapter
        binding.optionsListView.adapter = blurToolsAdapter
        binding.filterListView.adapter = transitionsToolsAdapter
        binding.overlaysListView.adapter = textToolsAdapter
        binding.toolsListView.adapter = stickerToolsAdapter
        binding.fontListView.adapter = captionsToolsAdapter
        binding.audioListView.adapter = objectToolsAdapter
        binding.effectsListView.adapter = coversAdapter
        binding.listView.adapter = effectsToolsAdapter
        binding.maskListView.adapter = videoToolsAdapter
        boardView.effectListener = getImageLoader()
        boardView.callback = boardCallback
        // A back press inside the text input runs EditorV2Command kind 3.
        binding.textInput.backPressListener = { EditorV2Command(this, 3).invoke() }
        binding.textActions.listener = textActionsCallback
        F_2.g(EditorCallbacks(this, 1), binding.textEditButton)
        F_2.g(EditorCallbacks(this, 2), binding.exportButton)
        F_2.g(EditorCallbacks(this, 3), binding.actionButton)
        F_2.g(EditorCallbacks(this, 4), binding.overlaysContainer)
        F_2.g(EditorCallbacks(this, 5), binding.previewContainer)
        pipetteView.surfaceView = binding.playerSurface
        pipetteView.functionSwitch = EditorCallbacks(this, 20) as (Int) -> Unit
        pipetteView.colorPicker = PipetteColorListener(this, binding, 0)
        pipetteView.defaultValues = EditorV2Command(this, 1) as () -> Unit
        binding.cropView.onChanged = EditorV2Handler(this, 4)
        binding.touchOverlay.touchListener = touchCallback

        val viewModel = viewModel
        val reference = WeakReference(this)
        var session = editorArgs().session
        // True only after onDestroyView rewrote the arguments for a stored session.
        val useLastSavedSession = arguments?.getBoolean("EXTRA_SAVED_SESSION", false) ?: false
        val holder = this.binding.playerSurface.holder
        val playerOwner = playerOwner()
        // Earlier registrations for this fragment are disposed, and the player owner is attached
        // before the player is prepared on the surface.
        viewModel.editorHelper.dispose(reference)
        viewModel.toolsHelper.dispose(reference)
        viewModel.attachPlayer(playerOwner)
        // A stored session is loaded when the flag is set; when loading returns null, the session
        // from the arguments is used.
        val restoredSession = if (useLastSavedSession) {
            viewModel.trackRegistry.session.loadEditorSessionV2()
        } else {
            session
        }
        if (restoredSession != null) {
            session = restoredSession
        }
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The view state is set from the current selection before the player is prepared.
        viewModel.setViewState(viewModel.viewStateFor(viewModel.getSelectedEffect()), true)
        val player = viewModel.playerHelper
        player.prepare(holder, null)
        // The clips' volume comes from the session before effects are restored.
        viewModel.playerHelper.setVideoVolume(session.editorEffectsParams.videoVolume)
        // A selected music effect's start is passed to the final setVideos call; without one it is
        // 0.
        val musicEffect = viewModel.getSelectedEffect() as? EditorMusicEffect
        val musicStartMs = musicEffect?.startOnTimelineMs ?: 0L
        val timelineManager = viewModel.timelineManager
        val size = viewModel.getPreferredVideoSize()
        val isMusicAvailable = viewModel.toolsHelper !is NoneFeatureProvider
        val effectsManager = timelineManager.effectsManager
        Log.d("VEV2TimelineManager", "Prepare")
        // Only VideoRecordRange items of the playlist are kept. This first setVideos lets
        // pageSizeIndex map effect times to positions during restoring.
        val videos = session.playlist.toSourceList().filterIsInstance<VideoRecordRange>()
        timelineManager.timelineSource.setVideos(videos)
        val durationHelper = timelineManager.timelineSource.pageSizeIndex
        val effectsHistory = effectsManager.sourceEffects
        val providers = effectsManager.effectProviders
        Log.d("VEV2EffectsManager", "Prepare")
        // Session, music availability and video size are set on the effects manager before any
        // effect is restored, since the code below reads the session from it.
        effectsManager.session = session
        effectsManager.isMusicAvailable = isMusicAvailable
        effectsManager.videoSize = size
        val storage = effectsManager.effectsPlayer as com.fenriro.sdk.ve.data.AspectSettingsProvider
        storage.extras = viewModel.editorV2Extras
        effectsManager.textManager.reset()
        // Serialized overlay effects are restored from the session with the effect providers and
        // added to overlayEffects.
        val restoredEffects = SessionEffects.restore(effectsManager.session.editorEffectsParams, providers)
        CollectionHelpers.b(effectsManager.overlayEffects, restoredEffects)
        val timedEffects = effectsManager.session.editorEffectsParams.effects
        val context = effectsManager.context
        val blurEffects = effectsManager.sessionHelper.loadBlurEffects().filterIsInstance<SerializableBlurEffect>()
        val visualEffects = ArrayList<TimelineEffect>()
        // Each timed effect gets a provider by type: 1 visual, 8 transition, 3 time effects,
        // matched by the drawable's simple class name; type 4 wraps the saved effect; any other
        // type gets none.
        for (effect in timedEffects) {
            val provider: EffectProvider? = when (effect.type) {
                1 -> providers.visualProviders.firstOrNull {
                    it.provide()?.javaClass?.simpleName == effect.drawableClassName
                } as EffectProvider?
                8 -> providers.transitionProviders.firstOrNull {
                    it.provide()?.javaClass?.simpleName == effect.drawableClassName
                } as EffectProvider?
                3 -> providers.timeEffectProviders.firstOrNull {
                    it.provide()?.javaClass?.simpleName == effect.drawableClassName
                } as EffectProvider?
                4 -> RestoredEffectProvider(effect, 2)
                else -> null
            }
            var drawable: Any? = provider?.provide() as EffectDrawable?
            if (drawable == null) {
                drawable = if (effect.drawableClassName == ColorEffectDrawable::class.java.simpleName &&
                    effect.uri.length > 0
                ) {
                    try {
                        FxEffects.restoreColorEffect(effect.uri, size)
                    } catch (e: IOException) {
                        Log.w("VEV2EffectsEx", "Cannot restore color effects with = $effect", null)
                        null
                    }
                } else if (effect.drawableClassName == BlurEffectDrawable::class.java.simpleName) {
                    val blur = blurEffects.firstOrNull { ln.o_2.t(it.bitmapUri.toString(), effect.uri, false) }
                    if (blur != null) {
                        val coordinates = blur.coordinatesParams
                        val matrix = Matrix()
                        val params = RectParams()
                        ObjectEffectCorners.f(
                            params,
                            coordinates.x,
                            coordinates.y,
                            coordinates.width,
                            coordinates.height,
                            coordinates.scale,
                            coordinates.rotation,
                            matrix
                        )
                        val shapeName = blur.type
                        // The blur shape is matched by name, square first and then circle; an
                        // unknown name gives null and the blur is skipped.
                        var shape: ShapeType? = com.fenriro.sdk.veui.domain.effects.SquareBlurShape.a
                        if (shapeName != shape.toString()) {
                            shape = com.fenriro.sdk.veui.domain.effects.CircleBlurShape.a
                            if (shapeName != shape.toString()) {
                                shape = null
                            }
                        }
                        if (shape != null) {
                            val uuid = blur.uuid.uuid
                            // The blur mask is drawn at the preferred video size from the saved
                            // coordinates and shape.
                            val bitmap = BlurMasks.b(size.width, size.height, coordinates, shape)
                            BlurEffectDrawable(uuid, bitmap, params, blur.squareSize)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            // Start and end times become timeline positions; for example, a start of 2000 ms and a
            // duration of 3000 ms give an end of 5000 ms, and both are mapped through
            // durationHelper.
            val item: TimelineEffect? = if (drawable is VisualEffectDrawable) {
                val durationMs = effect.effectDurationMs.toInt()
                val startMs = effect.startOnTimelineMs.toInt()
                val startPosition = durationHelper.getPosition(startMs)
                val endMs = durationMs + startMs
                val endPosition = durationHelper.getPosition(endMs)
                val nameKey = FxEffects.nameKeyOf(drawable.javaClass.simpleName)
                // A known visual effect is named from its provider's string resource; otherwise
                // the saved name is kept.
                val name = if (nameKey != null && drawable is BaseVisualEffectDrawable) {
                    context.getString(FxEffectProvider(context, FxEffectInfo(drawable.javaClass, nameKey)).nameRes)
                } else {
                    effect.name
                }
                val isVisual = drawable.type != 8
                // A uri that cannot be parsed becomes Uri.EMPTY instead of failing the restore.
                val uri = try {
                    Uri.parse(effect.uri)
                } catch (e: Throwable) {
                    Uri.EMPTY
                }
                VisualTimelineEffect(
                    drawable,
                    startPosition,
                    startMs,
                    endPosition,
                    endMs,
                    effect.timelineIndex,
                    uri,
                    name,
                    isVisual,
                    effect.uuid
                )
            } else if (drawable is SpeedEffectDrawable) {
                // Speed effects use the same time mapping but carry no uri, name or index.
                val startMs = effect.startOnTimelineMs.toInt()
                val durationMs = effect.effectDurationMs.toInt()
                val startPosition = durationHelper.getPosition(startMs)
                val endMs = durationMs + startMs
                val endPosition = durationHelper.getPosition(endMs)
                SpeedTimelineEffect(drawable, startPosition, startMs, endPosition, endMs)
            } else {
                null
            }
            if (item != null) {
                visualEffects.add(item)
            }
        }
        // Serialized overlay effects and restored timed effects are joined and added as one list.
        val allEffects = restoredEffects + visualEffects
        val maxTimelineIndex = r7_2.t(allEffects)
        val drawEffectRepository = effectsManager.objectFactory
        // These statics are set before addEffects. applyText later reads
        // TimelineState.timelineConfig to build timeline items, so it has to point at this
        // session's helper. The max index is taken over serialized and timed effects together.
        TimelineState.timelineConfig = durationHelper
        TimelineState.timelineState = drawEffectRepository
        TimelineState.setTimelineCount(maxTimelineIndex)
        // The saved visual and speed stacks start empty for every view creation. Only
        // VisualTimelineEffect items are pushed onto the visual stack; speed effects restored in
        // the same loop are not.
        effectsHistory.visualStack.clear()
        effectsHistory.speedStack.clear()
        for (effect in visualEffects) {
            if (effect is VisualTimelineEffect) {
                effectsHistory.visualStack.push(effect)
            }
        }
        effectsManager.addEffects(allEffects, true, false)
        val videosManager = timelineManager.timelineSource
        val effectProviders = effectsManager.effectProviders
        // Transitions are rebuilt only when there are at least two clips. Each transition effect's
        // start and end windows index the clips; for example, windows 0 and 1 link the first clip
        // to the second.
        val transitions: List<TransitionParams> = if (videos.size > 1) {
            val timelineEffects = allEffects.filterIsInstance<VisualTimelineEffect>()
            val transitionEffects = timelineEffects.filter { it.drawable is BaseTransitionEffectDrawable }
            val result = ArrayList<TransitionParams>()
            for (effect in transitionEffects) {
                val transition = if (effect.drawable is BaseTransitionEffectDrawable) {
                    val transitionProvider = effectProviders.transitionProviders.firstOrNull {
                        // The provider is matched by drawable class name; when none matches,
                        // NoTransitionProvider is used.
                        it.clazz.simpleName == effect.drawable::class.simpleName
                    }
                    // Windows outside the clip list drop that transition.
                    if (effect.startWindow < videos.size && effect.endWindow < videos.size) {
                        val fromUuid = videos[effect.startWindow].mediaId
                        val toUuid = videos[effect.endWindow].mediaId
                        TransitionParams(fromUuid, toUuid, true, transitionProvider ?: NoTransitionProvider(), effect.uri)
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (transition != null) {
                    result.add(transition)
                }
            }
            result
        } else {
            emptyList()
        }
        // This second setVideos adds the transitions and the music start to the clips set earlier.
        videosManager.setVideos(videos, transitions, musicStartMs)
        // The first playlist published is kept as the one the editor opened with; the back press
        // compares the current playlist with it.
        if (viewModel.initialPlaylist === PlaylistDefaults.DEFAULT_PLAYLIST) {
            viewModel.initialPlaylist = timelineManager.liveData.value ?: PlaylistDefaults.DEFAULT_PLAYLIST
        }
        // Timeline and effects observation starts only after all restored data is in place.
        viewModel.observeTimeline()
        viewModel.observeEffects()
        Log.d("VEV2VM", "Primary init time = ${SystemClock.elapsedRealtime() - elapsedRealtime}")
        // Thumbnails for the restored effects are rebuilt on the IO dispatcher in viewModelScope.
        viewModel.viewModelScope.launch(
            DispatchersHolder.dispatchers.io,
            block = RestoreThumbnailsJob(null, viewModel, allEffects, 10)
        )
        // Playback processing starts only when no job exists; onDestroyView cancels and clears it,
        // so each view creation starts one. The effects job is replaced every time.
        if (viewModel.processingJob == null) {
            viewModel.processingJob = viewModel.viewModelScope.launch(
                block = PlaybackSuspendLambda(1, viewModel, null) as suspend CoroutineScope.() -> Unit
            )
        }
        viewModel.effectsJob = viewModel.viewModelScope.launch(
            EmptyCoroutineContext,
            block = StateCollector(1, viewModel)
        )
        // A track in the arguments is handled as if it came from the picker.
        editorArgs().trackData?.let { handleMusicTrack(it) }
        val predefinedTextEffect: TemplateEffect? = editorArgs().predefinedTextEffect
        // A predefined text template is added by a job in viewModelScope.
        if (predefinedTextEffect != null) {
            val textViewModel = this.viewModel
            textViewModel.viewModelScope.launch(block = PredefinedTextJob(textViewModel, predefinedTextEffect, null, 10))
        }
        // A predefined lower third is only logged, not applied.
        if (editorArgs().predefinedLowerThird != null) {
            Log.w("VEV2VM", "Cannot handle lower third: null data or config!", null)
        }
        val stateViewModel = this.viewModel
        // Every observer below is bound to viewLifecycleOwner, so it is removed with the view and
        // bound again on recreation.
        stateViewModel.messageLive.observe(viewLifecycleOwner, ObserverAdapter(6, EditorCallbacks(this, 6)))
        stateViewModel.selectedVideo.observe(viewLifecycleOwner, ObserverAdapter(6, EditorCallbacks(this, 16)))
        E_2.a(stateViewModel.playbackStateLive).n(viewLifecycleOwner, EditorCallbacks(this, 24))
        E_2.a(stateViewModel.videosState).n(viewLifecycleOwner, EditorCallbacks(this, 25))
        E_2.a(stateViewModel.positionLive).n(viewLifecycleOwner, EditorCallbacks(this, 26))
        stateViewModel.viewPortLive.observe(viewLifecycleOwner, ObserverAdapter(6, EditorCallbacks(this, 27)))
        E_2.a(stateViewModel.playlistSummaryLive).n(viewLifecycleOwner, EditorCallbacks(this, 28))
        E_2.a(stateViewModel.durationStatusLive).n(viewLifecycleOwner, EditorCallbacks(this, 29))
        E_2.a(stateViewModel.colorMediator).n(viewLifecycleOwner, EditorV2Handler(this, 0))
        E_2.a(stateViewModel.effectStateMediator).n(viewLifecycleOwner, EditorV2Handler(this, 1))
        stateViewModel.selectedEffectLive.observe(viewLifecycleOwner, ObserverAdapter(6, EditorCallbacks(this, 7)))
        stateViewModel.fontsMediator.observe(viewLifecycleOwner, ObserverAdapter(6, EditorCallbacks(this, 8)))
        stateViewModel.fontsLive.observe(viewLifecycleOwner, ObserverAdapter(6, EditorCallbacks(this, 9)))
        stateViewModel.drawState.observe(viewLifecycleOwner, ObserverAdapter(6, EditorCallbacks(this, 10)))
        stateViewModel.captionsError.observe(viewLifecycleOwner, EditorV2Observer(this, 0))
        E_2.a(stateViewModel.timelineHelper.thumbsLiveData).e(viewLifecycleOwner, EditorV2Observer(this, 1))
        // The three collectors run in the view's lifecycleScope and are cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleCollector(1, this, stateViewModel))
        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleCollector(2, this, stateViewModel))
        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleCollector(3, this, stateViewModel))
        E_2.a(stateViewModel.exportStateLive).e(viewLifecycleOwner, EditorV2Observer(this, 2))
        E_2.a(stateViewModel.exportProgressLive).e(viewLifecycleOwner, EditorV2Observer(this, 3))
        E_2.a(stateViewModel.errorLive).e(viewLifecycleOwner, EditorV2Observer(this, 4))
        // These view-model callbacks refer back to this fragment.
        stateViewModel.onTextEditRequested = EditorV2Command(this, 0)
        stateViewModel.onSheetRequested = EditorV2Handler(this, 0)
        E_2.a(stateViewModel.textColorsLive).n(viewLifecycleOwner, EditorCallbacks(this, 12))
        E_2.a(stateViewModel.videoVolumeMediator).n(viewLifecycleOwner, EditorCallbacks(this, 13))
        E_2.a(stateViewModel.sizeMediator).n(viewLifecycleOwner, EditorCallbacks(this, 14))
        E_2.a(stateViewModel.toolItemsLive).n(viewLifecycleOwner, EditorCallbacks(this, 15))
        E_2.a(stateViewModel.alignMediator).n(viewLifecycleOwner, EditorCallbacks(this, 17))
        E_2.a(stateViewModel.styleMediator).n(viewLifecycleOwner, EditorCallbacks(this, 18))
        E_2.a(stateViewModel.pixelationMediator).n(viewLifecycleOwner, EditorCallbacks(this, 19))
        E_2.a(stateViewModel.selectedVideoMediator).n(viewLifecycleOwner, EditorCallbacks(this, 21))
        E_2.a(stateViewModel.selectedCheckableEffect).n(viewLifecycleOwner, EditorCallbacks(this, 22))
        stateViewModel.undoRedoState.observe(viewLifecycleOwner, ObserverAdapter(6, EditorCallbacks(this, 23)))
        val editorViewModel = this.viewModel
        // The view state observer (EditorV2Handler kind 14) drives which tool list and sheet are
        // shown.
        E_2.a(editorViewModel.viewStateLive).n(viewLifecycleOwner, EditorV2Handler(this, 14))
        editorViewModel.voiceRecordingLive.observe(viewLifecycleOwner, ObserverAdapter(6, EditorV2Handler(this, 15)))
    }

    /**
     * The volume was already applied live by onVolumeChanged, so only the undo step is recorded
     * here and its redo is not run.
     */
    override fun onVolumeApplied(newVolume: Int, oldVolume: Int, isVideo: Boolean) {
        val viewModel = viewModel
        viewModel.resetVolumeSelection()
        // Both volumes are captured so the action can move between them: undo goes back to the
        // old one, redo to the new one.
        viewModel.pushToUndo(
            EditorAction(
                EditorActionParams(),
                VolumeCommand(viewModel, oldVolume, isVideo, 1),
                VolumeCommand(viewModel, newVolume, isVideo, 0)
            )
        )
    }

    /**
     * For clip volume, the view state returns to voice editing when the selected music effect is a
     * voice, and to audio editing otherwise. For both kinds, handleVolume then receives the given
     * volume, which may be null.
     */
    override fun onVolumeDiscarded(volume: Int?, isVideo: Boolean) {
        val viewModel = viewModel
        Log.d("VEV2VM", "Discard volume = $volume, video = $isVideo")
        if (isVideo) {
            val editorState = viewModel.viewStateLive
            val effect = viewModel.getSelectedEffect() as? EditorMusicEffect
            val state: EditorAction = if (effect?.type == MusicEffectType.VOICE) {
                EditVoice(viewModel.voiceActions)
            } else {
                EditAudioAction(false, null, viewModel.musicActions)
            }
            editorState.value = state
        }
        viewModel.handleVolume(volume, isVideo)
    }

    override fun onSheetHidden() {}
}

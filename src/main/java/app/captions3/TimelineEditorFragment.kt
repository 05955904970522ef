/*
 * Drives a video-editing screen that plays the edited clips on a surface view and shows them on a
 * timeline with effect tracks. It also lets the user add, restyle, select and remove text, sticker
 * and caption effects. The state lives in CaptionsEditorViewModel: the fragment gives it the
 * surface holder and the clip list, then observes its live data and flows to refresh the bound
 * views. Callbacks from the text editor, sticker picker, board and captions sheet come in through
 * the implemented listener interfaces and become view model calls such as addAndSelect,
 * replaceEffect and removeEffect. onAttach copies the fragment arguments into the view model's
 * typeFilter and isReadOnly.
 */
package app.captions3

import analytics.AnalyticsAction as EditorAction
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Log
import android.util.Size
import android.view.View
import androidx.lifecycle.e0_2
import base.BaseEditorFragment
import base.TextAlignment
import app.dialog.BaseStyle as TextStyleOption
import boardlayout.BoardLayoutListener
import app.board.BoardCallback
import app.timeline.TimelineListener as EditorTimelineCallback
import captions.CaptionsBottomSheet
import captions.CaptionsDialogCallback
import captionsdata.Caption as CaptionItem
import captions.UploadAborted as CancelledState
import com.fenriro.sdk.veui.databinding.FragmentTimelineEditorBinding
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectPlacement
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import drafts.BackPressCallback as BackPressedHandler
import common.InstanceLookup
import coroutines.CoroutineUtils as CoroutineStarter
import ranges.totalDurationMs
import editor.EffectEditorListener
import app.effects.coroutine.EffectsAdapter
import editor.TextEditorListener
import effects.CaptionEffect
import effects.OverlayEffect2 as ObjectEffect
import effects.StickerEffect
import effects.TextEffect
import app.editor4.ImageLoader
import app.gallery.model.TextStyle
import com.fenriro.sdk.veui.ui.OnTextEffectChangeHandler
import layouts.TimelineLayoutListener
import app.zenteto.EditorStateCallback as BindingObserver
import app.captions.ObserverAdapter as ObserverWrapper
import editor.model.VideoRangeList as PlaybackParams
import app.common.FragmentProducer
import org.koin.core.qualifier.StringQualifier as NamedQualifier
import ranges.TimeRange
import scrolling.ScrollCallback
import styles.TextStyleGroup as StyleGroup
import textstyle.TextParams
import app.effects.provider.ObjectEffectTimelineViewProvider as EffectTimelineViewProvider
import texteffects.StickerParams
import timeline.EffectTimelineListener
import transforms.EffectFilter
import items.DiffCallback
import common.Checkable
import java.util.UUID

class TimelineEditorFragment :
	BaseEditorFragment(2131558506),
	TextEditorListener,
	EffectEditorListener,
	CaptionsDialogCallback,
	EffectTimelineListener,
	OnTextEffectChangeHandler {
	val binding: FragmentTimelineEditorBinding by x5.b(this, FragmentTimelineEditorBinding::bind)

	/**
	 * The lazy holders keep untyped values, and the typed getters below cast them. Each cast has
	 * to match what that holder's initializer produces, or the first read throws
	 * ClassCastException.
	 */
	val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, InstanceLookup(this, FragmentProducer(this, 26), 29))

	/**
	 * LazyThreadSafetyMode.NONE skips locking, so these values must only be read from one thread.
	 */
	val timelineDataLazy = lazy(LazyThreadSafetyMode.NONE, EditorLazyValue(this, 4))
	val effectTypeLazy = lazy(LazyThreadSafetyMode.NONE, EditorLazyValue(this, 5))
	val isReadOnlyLazy = lazy(LazyThreadSafetyMode.NONE, EditorLazyValue(this, 6))

	/**
	 * This is registered in onAttach with the fragment as lifecycle owner, so the dispatcher drops
	 * it again when the fragment's lifecycle is destroyed.
	 */
	val lifecycleObserver = BackPressedHandler(this, 8)

	val scrollListener = ScrollCallback(this, 20)

	val effectsAdapterLazy = lazy(LazyThreadSafetyMode.NONE, EditorLazyValue(this, 7))

	val timelineListener = EditorTimelineCallback(this, 21)

	val boardListener = BoardCallback(this, 20)

	val viewModel: CaptionsEditorViewModel
		get() = viewModelLazy.value as CaptionsEditorViewModel

	val timelineData: PlaybackParams
		get() = timelineDataLazy.value as PlaybackParams

	val effectType: Class<*>
		get() = effectTypeLazy.value as Class<*>

	/**
	 * This stays nullable and is passed to the view model unchanged, so null is forwarded as is
	 * and not turned into false.
	 */
	val isReadOnly: Boolean?
		get() = isReadOnlyLazy.value as Boolean?

	val effectsAdapter: EffectsAdapter
		get() = effectsAdapterLazy.value as EffectsAdapter

	override fun onAttach(context: Context) {
		super.onAttach(context)

		val viewModel = viewModel
		// requireArguments throws if the fragment has no arguments bundle. A missing
		// "EXTRA_EFFECT_UUID" entry only gives null, which EffectTarget then receives together
		// with the effect type.
		val object_effect_uuid = requireArguments().getParcelable<ParcelUuid>("EXTRA_EFFECT_UUID")
		val effect_id = EffectTarget(object_effect_uuid, effectType)

		viewModel.typeFilter = effect_id
		this.viewModel.isReadOnly = isReadOnly

		requireActivity().onBackPressedDispatcher.addCallback(this, lifecycleObserver)
	}

	override fun v0(view: View, savedInstanceState: Bundle?) {
		super.v0(view, savedInstanceState)

		// toList hands the player its own copy of the clip list.
		viewModel.attachPlayer(
			binding.surfaceView.holder,
			timelineData.data.toList()
		)

		val timelineContainer = binding.timelineContainer
		timelineContainer.x = timelineListener
		timelineContainer.z(timelineData.data, emptyList())

		val durationMs = timelineData.data.totalDurationMs()
		val containerBinding = timelineContainer.binding
		// This shows the summed duration of all clips. If the safe-call chain yields null, the
		// label is left empty.
		containerBinding.durationText.text = timelineContainer.x?.formatTime(durationMs) ?: ""

		val providerQualifier = NamedQualifier("objectEffectTimelineViewProvider")
		// The SYNCHRONIZED lazy is read at once, so this is a single lookup of the provider
		// registered under the "objectEffectTimelineViewProvider" qualifier.
		val provider = lazy(
			LazyThreadSafetyMode.SYNCHRONIZED,
			InstanceLookup(this, providerQualifier, 27)
		).value as EffectTimelineViewProvider
		containerBinding.effectsContainer.provider = provider

		// maxTimelineIndex sets the number of effect tracks. For example, if the container already
		// holds 3 and the view model reports 3, the height is not computed again.
		val maxTracks = viewModel.maxTimelineIndex
		val effectsContainer = containerBinding.effectsContainer
		val previousTracks = effectsContainer.g
		effectsContainer.g = maxTracks
		// Recalculate the height only when the number of tracks changed
		if (previousTracks != maxTracks) {
			effectsContainer.j = effectsContainer.d(maxTracks)
			effectsContainer.requestLayout()
		}

		// The track spacing is set and a relayout and redraw are requested on every call, whether
		// or not the track count changed.
		containerBinding.effectsContainer.apply {
			trackSpacing = 4
			requestLayout()
			invalidate()
		}
		timelineContainer.B()

		binding.playerControls.callback = scrollListener
		binding.effectsList.adapter = effectsAdapter

		// The board gets the resolved ImageLoader as its effect listener and the board callback
		// for its own events, and is made visible.
		val imageLoaderParams = EditorLazyValue(this, 3)
		val imageLoaderLazy = lazy(
			LazyThreadSafetyMode.SYNCHRONIZED,
			InstanceLookup(this, imageLoaderParams, 28)
		)

		binding.boardView.apply {
			effectListener = imageLoaderLazy.value as ImageLoader
			callback = boardListener
			setVisibility(View.VISIBLE)
		}

		timelineContainer.addOnLayoutChangeListener(TimelineLayoutListener(this, 1))

		E_2.a(viewModel.isPlaying).n(viewLifecycleOwner, BindingObserver(binding.views, 5))
		E_2.a(viewModel.positionLiveData).n(viewLifecycleOwner, BindingObserver(binding.views, 6))
		E_2.a(e0_2.g(viewModel.thumbTimeLiveData)).n(viewLifecycleOwner, BindingObserver(binding.views, 2))
		e0_2.k(this).b(BindingUpdateTask(this, binding, null, 25))

		// The effect list is observed twice: once passed through EffectFilter with the edited
		// effect type to refresh the timeline, and once as is for the other bound views.
		val editedEffectType = effectType
		E_2.a(e0_2.o(viewModel.effectsLiveData, EffectFilter(viewModel, editedEffectType, 9)))
			.n(viewLifecycleOwner, TimelineEffectsUpdater(binding.views, this, 0))
		E_2.a(viewModel.effectsLiveData).n(viewLifecycleOwner, BindingObserver(binding.views, 3))

		viewModel.selectedEffectLiveData.observe(viewLifecycleOwner, ObserverWrapper(10, TimelineEffectsUpdater(binding.views, this, 1)))

		E_2.a(e0_2.g(e0_2.b(viewModel.captionsFlow))).n(viewLifecycleOwner, FragmentObserver(this, 1))

		viewModel.pendingEffectLiveData.observe(viewLifecycleOwner, ExportResultObserver(this, 0))

		viewModel.undoAvailable.observe(viewLifecycleOwner, ObserverWrapper(10, BindingObserver(binding.views, 4)))

		viewModel.showCaptionsEvent.observe(viewLifecycleOwner, ExportResultObserver(this, 1))

		// Init BoardView only when children initialized
		if (view.isLaidOut && !view.isLayoutRequested) {
			Size(binding.boardView.width, binding.boardView.height)
		} else {
			// If the view is not laid out yet, the board setup waits for the next layout pass
			// through BoardLayoutListener.
			view.addOnLayoutChangeListener(BoardLayoutListener(this, 2))
		}
	}

	/**
	 * INVISIBLE is used rather than GONE, so the board keeps its size and position in the layout
	 * while hidden.
	 */
	fun setTimelineVisible(
		visible: Boolean,
	) {
		binding.boardView.visibility =
			if (visible) View.VISIBLE else View.INVISIBLE
	}

	/**
	 * The surface holder is attached again before playback resumes. When the player is null, only
	 * resumePlayback runs.
	 */
	override fun m0() {
		super.m0()
		val holder = binding.surfaceView.holder
		viewModel.player?.attachSurface(holder)
		viewModel.resumePlayback()
	}

	override fun t0() {
		super.t0()
		val viewModel = viewModel
		// A caption upload left in CancelledState is restarted in a coroutine that carries a
		// CaptionsRestartContinuation with true.
		if (viewModel.isCaptionsAvailable() && viewModel.captionsProcessor.uploadState.value is CancelledState) {
			Log.d("EffectEditorViewModel", "Previous captions process was canceled. Restart!")
			if (viewModel.isCaptionsAvailable()) {
				CoroutineStarter.launch(e0_2.m(viewModel), null, null, CaptionsRestartContinuation(viewModel, true, null, 0), 3)
			}
		}
	}

	override fun u0() {
		super.u0()
		val viewModel = viewModel
		// The selection is reset to -1 before the player is released, so a resume starts with no
		// timeline selected.
		viewModel.setPlayState(false, false)
		viewModel.selectedTimelineIndex = -1
		viewModel.detachPlayer()
	}

	/**
	 * Only the content layout is exposed, as a one-element sequence.
	 */
	override fun getViewsFlow() = arrayOf(
		binding.contentLayout
	).asSequence()

	override fun getScreenTitle(): String? = null

	/**
	 * On becoming visible, a pending effect held by the view model is applied again through
	 * updateEffect.
	 */
	override fun onVisibilityChanged(visible: Boolean) {
		if (visible) {
			viewModel.pendingEffect?.let { updateEffect(it) }
		}
	}

	override fun onDismissRequest() {
		setTimelineVisible(true)
	}

	override fun onDismissed() {
		setTimelineVisible(true)
	}

	/**
	 * Only a selected TextEffect is restyled. With any other selection, or none, only the tracking
	 * call and setTextStyleOption take effect.
	 */
	override fun applyTextStyle(type: TextStyleOption) {
		viewModel.trackAction("editor", EditorAction.TEXT_STYLE)
		viewModel.setTextStyleOption(type)

		val styleId = type.id
		val textEffectsManager = viewModel.editorSession
		val selected = viewModel.selectedEffectLiveData.value as ObjectEffect?
		var updated: TextEffect? = null
		if (selected is TextEffect) {
			// Style id 0 takes the else branch: the bitmap is rebuilt by createBitmap and the text
			// parameters are copied unchanged.
			if (styleId != 0L) {
				val fonts = textEffectsManager.fonts
				// If the current font id is not found, the first font is used. For example, fonts
				// [A, B] with fontId "C" gives index 0, so font A.
				var fontIndex = fonts.indexOfFirst { it.name == selected.textParams.fontId }
				if (fontIndex == -1) {
					fontIndex = 0
				}
				// With an empty font list, getOrNull yields null, and a style id missing from
				// styleStore also yields null. In both cases updated stays null and nothing is
				// replaced.
				val buffer = fonts.getOrNull(fontIndex)?.readBuffer(viewModel.context)
				val style = textEffectsManager.styleStore.styles[styleId]?.style
				if (buffer != null && style != null) {
					// Colors are reset to the resolver's default color resource instead of being
					// kept from the current text parameters.
					val colors = textEffectsManager.resolveColors(textEffectsManager.colorResolver.defaultColorRes, false)
					val textColor = (colors.first as Number).toInt()
					val backgroundColor = (colors.second as Number).toInt()
					val bitmap = selected.bitmap
					val textParams = selected.textParams.copy(
						textColor = textColor,
						backgroundColor = backgroundColor,
						fontIndex = fontIndex,
						fontId = fonts[fontIndex].name,
						styleId = styleId,
					)
					val renderer = textEffectsManager.eglHolder
					val currentParams = selected.textParams
					// The text is rendered again with the new font and style at the dimensions of
					// the old bitmap, so the effect keeps its size on the board.
					updated = selected.copy(
						textParams = textParams,
						bitmap = renderer.renderBitmap(
							currentParams.text,
							TextAlignment.fromValue(currentParams.alignment),
							buffer,
							style,
							bitmap.height,
							bitmap.width,
						),
					)
				}
			} else {
				val bitmap = textEffectsManager.createBitmap(selected)
				updated = selected.copy(textParams = selected.textParams.copy(), bitmap = bitmap)
			}
		}
		if (updated != null) {
			updateEffect(updated)
		}
	}

	override fun onGroupSelected(group: StyleGroup) {
		viewModel.editorSession.selectGroup(group)
	}

	/**
	 * A sticker starts at the current playback position, or 0 when none has been published yet. It
	 * lasts maxCaptionDurationMs and goes on the layer findLayer picks against the existing
	 * effects.
	 */
	override fun addStickerEffect(params: StickerParams) {
		val viewModel = viewModel
		viewModel.trackAction("editor", EditorAction.STICKER)
		val position = viewModel.positionLiveData.value as Int?
		val startMs = (position ?: 0).toLong()
		val effects = viewModel.getEffects()
		val layer = viewModel.findLayer(startMs, viewModel.maxCaptionDurationMs(), effects)
		val coordinates = ObjectEffectPlacement.a(0.0f, 0.0f, params.width, params.height, viewModel.getAspectSize(), 0.0f, 0.0f, 0.0f, 995)
		val uuid = ParcelUuid(UUID.randomUUID())
		val storage = viewModel.session
		// The GIF is stored under the new UUID string first. If saveGif returns null, the method
		// returns and no effect is added.
		val uri = storage.saveGif(uuid.toString(), params.content) ?: return
		viewModel.addAndSelect(
			StickerEffect(uuid, startMs, viewModel.maxCaptionDurationMs(), layer, coordinates, uri, params.title, params.mediaType)
		)
		// The mask is loaded only after the effect has been added with addAndSelect.
		viewModel.loadEffectMask(uuid, uri, params.mediaType)
	}

	override fun updateEffect(effect: TextEffect) {
		viewModel.replaceEffect(effect)
	}

	override fun onEffectChanged(effect: TextEffect) {
		viewModel.replaceEffect(effect)
	}

	/**
	 * Timing and layer work as in addStickerEffect, but the font size goes into the placement, and
	 * the bitmap is saved after the effect is added.
	 */
	override fun addTextEffect(
		textBitmap: Bitmap,
		customStyle: TextParams,
		fontSize: Float,
	) {
		val viewModel = viewModel
		viewModel.trackAction("editor", EditorAction.TEXT)
		val position = viewModel.positionLiveData.value as Int?
		val startMs = (position ?: 0).toLong()
		val effects = viewModel.getEffects()
		val layer = viewModel.findLayer(startMs, viewModel.maxCaptionDurationMs(), effects)
		val size = viewModel.getAspectSize()
		val coordinates = ObjectEffectPlacement.a(0.0f, 0.0f, textBitmap.width, textBitmap.height, size, fontSize, 0.0f, 0.0f, 963)
		val uuid = ParcelUuid(UUID.randomUUID())
		viewModel.addAndSelect(
			TextEffect(
				uuid,
				startMs,
				viewModel.maxCaptionDurationMs(),
				layer,
				coordinates,
				textParams = customStyle,
				bitmap = textBitmap,
			)
		)
		viewModel.session.saveTextBitmap(uuid, textBitmap)
	}

	/**
	 * The text editor (TextEditorFragment, which the host opens over this screen) made a new text: it is placed
	 * as addTextEffect places one, a caption with the editor's style and scale.
	 */
	override fun onCreated(bitmap: Bitmap, style: TextStyle, scale: Float) {
		val viewModel = viewModel
		viewModel.trackAction("editor", EditorAction.TEXT)
		val startMs = ((viewModel.positionLiveData.value as Int?) ?: 0).toLong()
		val durationMs = viewModel.maxCaptionDurationMs()
		val layer = viewModel.findLayer(startMs, durationMs, viewModel.getEffects())
		val coordinates = ObjectEffectPlacement.a(width = bitmap.width, height = bitmap.height, videoSize = viewModel.getAspectSize(), scale = scale)
		val uuid = ParcelUuid(UUID.randomUUID())
		// Unlike addTextEffect, this builds a CaptionEffect, passing the current wall-clock time
		// and 0L to its constructor.
		viewModel.addAndSelect(CaptionEffect(uuid, startMs, durationMs, layer, coordinates, System.currentTimeMillis(), style, bitmap, 0L))
		viewModel.session.saveTextBitmap(uuid, bitmap)
	}

	override fun onChanged(effect: CaptionEffect) {
		viewModel.updateTextEffect(effect)
	}

	override fun onRemoved(effect: CaptionEffect) {
		viewModel.removeEffect(effect)
	}

	/** The text editor was closed. */
	override fun invoke() {
		onDismissed()
	}

	/**
	 * This returns the distance from the controls' top to the bottom of the display, plus the
	 * controls' height. For example, a display height of 2000, a top of 1500 and a height of 200
	 * give 700.
	 */
	fun getPeekHeight(): Int {
		val timelineCoordinates = IntArray(2)
		binding.playerControls.getLocationInWindow(timelineCoordinates)

		return Resources.getSystem().displayMetrics.heightPixels - timelineCoordinates[1] + binding.playerControls.height
	}

	/**
	 * This returns the player container's bottom minus the surface view's top, reusing the same
	 * array for both positions. For example, a container top of 100 and height of 900 give a
	 * bottom of 1000; with a surface top of 150 the result is 850.
	 */
	fun getTimelineHeight(): Int {
		val timelineCoordinates = IntArray(2)
		binding.playerContainer.getLocationInWindow(timelineCoordinates)

		return timelineCoordinates[1] + binding.playerContainer.height - binding.surfaceView.run {
			getLocationInWindow(timelineCoordinates)
			timelineCoordinates[1]
		}
	}

	/**
	 * Both heights are measured from the current window positions, so they are correct only after
	 * the views have been laid out.
	 */
	fun showCaptionsBottomSheet() {
		val peekHeight = getPeekHeight()
		val maxHeight = getTimelineHeight()

		val bottomSheet = CaptionsBottomSheet()
		bottomSheet.arguments = h6_2.b(
			arrayOf<Pair<String, Any?>>(
				"PEEK_HEIGHT" to peekHeight,
				"MAX_HEIGHT" to maxHeight
			)
		)

		bottomSheet.show(requireActivity().supportFragmentManager, "CaptionsBottomSheet")
	}

	override fun onEditorClosed() {}

	/**
	 * The caption list is emptied before clearCaptions is called.
	 */
	override fun onCancel() {
		val viewModel = viewModel
		viewModel.captionsListLiveData.value = emptyList()
		viewModel.clearCaptions()
	}

	override fun onSave() {
		val viewModel = viewModel
		val effect = viewModel.selectedEffectLiveData.value as ObjectEffect?
		if (effect != null) {
			// Drop the items that cover exactly the time range of the selected effect
			val captions = viewModel.captionsListLiveData
			// A caption is dropped only when both of its ends match the effect. For example, an
			// effect starting at 2000 with a duration of 3000 removes a caption spanning 2000 to
			// 5000, but keeps one spanning 2000 to 4000.
			val remainingCaptions = (captions.value as List<*>?)?.filterNot {
				val caption = (it as SelectableItem).item as CaptionItem
				caption.endMs == effect.startOnTimelineMs + effect.effectDurationMs &&
					caption.startMs == effect.startOnTimelineMs
			}
			captions.value = remainingCaptions as List<Checkable<CaptionItem>>?

			val remainingRanges = (viewModel.audioRanges.value as List<*>?)?.filterNot {
				val range = (it as SelectableItem).item as TimeRange
				range.end == effect.startOnTimelineMs + effect.effectDurationMs &&
					range.start == effect.startOnTimelineMs
			} ?: emptyList<Any>()
			viewModel.setAudioRanges(remainingRanges)
		}
		// Captions are committed even when no effect is selected.
		viewModel.commitCaptions()
	}

	companion object : DiffCallback
}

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
import boards.BoardCallback
import callbacks.EditorTimelineCallback
import captions.CaptionsBottomSheet
import captions.CaptionsDialogCallback
import captionsdata.Caption as CaptionItem
import captionstate.CancelledState
import com.fenriro.sdk.veui.databinding.FragmentTimelineEditorBinding
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2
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
import effects.OverlayEffect2 as ObjectEffect
import effects.StickerEffect
import effects.TextEffect
import app.editor4.ImageLoader
import layouts.TimelineLayoutListener
import observers.BindingObserver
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
import java.util.UUID

class TimelineEditorFragment :
	BaseEditorFragment(2131558506),
	TextEditorListener,
	EffectEditorListener,
	CaptionsDialogCallback,
	EffectTimelineListener {
	val binding: FragmentTimelineEditorBinding by x5.b(this, FragmentTimelineEditorBinding::bind)

	val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, InstanceLookup(this, FragmentProducer(this, 26), 29))

	val timelineDataLazy = lazy(LazyThreadSafetyMode.NONE, EditorLazyValue(this, 4))
	val effectTypeLazy = lazy(LazyThreadSafetyMode.NONE, EditorLazyValue(this, 5))
	val isReadOnlyLazy = lazy(LazyThreadSafetyMode.NONE, EditorLazyValue(this, 6))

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

	val isReadOnly: Boolean?
		get() = isReadOnlyLazy.value as Boolean?

	val effectsAdapter: EffectsAdapter
		get() = effectsAdapterLazy.value as EffectsAdapter

	override fun onAttach(context: Context) {
		super.onAttach(context)

		val viewModel = viewModel
		// The uuid argument may be absent, and then the target carries a null uuid.
		val object_effect_uuid = requireArguments().getParcelable<ParcelUuid>("EXTRA_EFFECT_UUID")
		val effect_id = EffectTarget(object_effect_uuid, effectType)

		viewModel.typeFilter = effect_id
		this.viewModel.isReadOnly = isReadOnly

		// Registered with this fragment as owner, so the callback is removed when the fragment is
		// destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(this, lifecycleObserver)
	}

	override fun v0(view: View, savedInstanceState: Bundle?) {
		super.v0(view, savedInstanceState)

		viewModel.preparePlayer(
			binding.surfaceView.holder,
			timelineData.data.toList()
		)

		val timelineContainer = binding.timelineContainer
		timelineContainer.callback = timelineListener
		timelineContainer.setItems(timelineData.data, emptyList())

		val durationMs = timelineData.data.totalDurationMs()
		val containerBinding = timelineContainer.binding
		// Without a timeline callback the duration text is left empty.
		containerBinding.durationText.text = timelineContainer.callback?.formatTime(durationMs) ?: ""

		val providerQualifier = NamedQualifier("objectEffectTimelineViewProvider")
		val provider = lazy(
			LazyThreadSafetyMode.SYNCHRONIZED,
			InstanceLookup(this, providerQualifier, 27)
		).value as EffectTimelineViewProvider
		containerBinding.effectsContainer.provider = provider

		val maxTracks = viewModel.maxTracks
		val effectsContainer = containerBinding.effectsContainer
		// The old count must be read before the new one is assigned, or the check below would
		// never see a change.
		val previousTracks = effectsContainer.trackCount
		effectsContainer.trackCount = maxTracks
		// Recalculate the height only when the number of tracks changed
		if (previousTracks != maxTracks) {
			effectsContainer.tracksHeight = effectsContainer.calculateTracksHeight(maxTracks)
			effectsContainer.requestLayout()
		}

		containerBinding.effectsContainer.apply {
			trackSpacing = 4
			requestLayout()
			invalidate()
		}
		timelineContainer.rebuild()

		binding.playerControls.listener = scrollListener
		binding.effectsList.adapter = effectsAdapter

		val imageLoaderParams = EditorLazyValue(this, 3)
		val imageLoaderLazy = lazy(
			LazyThreadSafetyMode.SYNCHRONIZED,
			InstanceLookup(this, imageLoaderParams, 28)
		)

		binding.boardView.apply {
			imageLoader = imageLoaderLazy.value as ImageLoader
			listener = boardListener
			setVisibility(View.VISIBLE)
		}

		timelineContainer.addOnLayoutChangeListener(TimelineLayoutListener(this, 1))

		// Observers are bound to the view lifecycle, so they stop when the view is destroyed and
		// are added again on the next v0.
		E_2.a(viewModel.timelineItems).n(viewLifecycleOwner, BindingObserver(binding, 5))
		E_2.a(viewModel.playbackPositionMs).n(viewLifecycleOwner, BindingObserver(binding, 6))
		E_2.a(e0_2.g(viewModel.playbackState)).n(viewLifecycleOwner, BindingObserver(binding, 2))
		e0_2.k(this).b(BindingUpdateTask(this, binding, null, 25))

		val editedEffectType = effectType
		E_2.a(e0_2.o(viewModel.effects, EffectFilter(viewModel, editedEffectType, 9)))
			.n(viewLifecycleOwner, EffectStateObserver(binding, this, 0))
		E_2.a(viewModel.effects).n(viewLifecycleOwner, BindingObserver(binding, 3))

		viewModel.selectedEffect.e(viewLifecycleOwner, ObserverWrapper(10, EffectStateObserver(binding, this, 1)))

		E_2.a(e0_2.g(e0_2.b(viewModel.captionsFlow))).n(viewLifecycleOwner, FragmentObserver(this, 1))

		viewModel.saveEnabled.e(viewLifecycleOwner, FragmentEventObserver(this, 0))

		viewModel.undoAvailable.e(viewLifecycleOwner, ObserverWrapper(10, BindingObserver(binding, 4)))

		viewModel.showCaptionsEvent.e(viewLifecycleOwner, FragmentEventObserver(this, 1))

		// Init BoardView only when children initialized
		if (view.isLaidOut && !view.isLayoutRequested) {
			Size(binding.boardView.width, binding.boardView.height)
		} else {
			view.addOnLayoutChangeListener(BoardLayoutListener(this, 2))
		}
	}

	fun setTimelineVisible(
		visible: Boolean,
	) {
		// INVISIBLE rather than GONE keeps the board's space in the layout.
		binding.boardView.visibility =
			if (visible) View.VISIBLE else View.INVISIBLE
	}

	/**
	 * The surface is reattached before playback resumes, because u0 releases the player.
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
		// Captions are restarted only when they are enabled and the last run ended cancelled. Runs
		// in any other state are left alone.
		if (viewModel.isCaptionsEnabled() && viewModel.captionsProcessor.state.value is CancelledState) {
			Log.d("EffectEditorViewModel", "Previous captions process was canceled. Restart!")
			if (viewModel.isCaptionsEnabled()) {
				CoroutineStarter.launch(e0_2.m(viewModel), null, null, CaptionsRestartTask(viewModel, true, null, 0), 3)
			}
		}
	}

	override fun u0() {
		super.u0()
		val viewModel = viewModel
		// Resetting restorePositionMs to -1 comes before releasing the player, so a later start
		// does not seek to a stale position.
		viewModel.pausePlayback(false, false)
		viewModel.restorePositionMs = -1
		viewModel.releasePlayer()
	}

	override fun getViewsFlow() = arrayOf(
		binding.contentLayout
	).asSequence()

	override fun getScreenTitle(): String? = null

	override fun onVisibilityChanged(visible: Boolean) {
		if (visible) {
			// An edit held while hidden is applied once the fragment is visible again.
			viewModel.pendingEffect?.let { updateEffect(it) }
		}
	}

	override fun onDismissRequest() {
		setTimelineVisible(true)
	}

	override fun onDismissed() {
		setTimelineVisible(true)
	}

	override fun applyTextStyle(type: TextStyleOption) {
		viewModel.trackAction("editor", EditorAction.TEXT_STYLE)
		viewModel.setTextStyleOption(type)

		val styleId = type.id
		val textEffectsManager = viewModel.textEffectsManager
		val selected = viewModel.selectedEffect.d() as ObjectEffect?
		var updated: TextEffect? = null
		if (selected is TextEffect) {
			// A style id of 0 rebuilds the bitmap through the manager with unchanged params. Any
			// other id re-renders with that style, the manager's palette colours and the effect's
			// current font.
			if (styleId != 0L) {
				val fonts = textEffectsManager.fonts
				var fontIndex = fonts.indexOfFirst { it.id == selected.textParams.fontId }
				// If the effect's font is no longer in the list, the first font is used. If the
				// list is empty, getOrNull gives null and the effect is left as it is.
				if (fontIndex == -1) {
					fontIndex = 0
				}
				val buffer = fonts.getOrNull(fontIndex)?.loadBuffer(viewModel.fontAssets)
				val style = textEffectsManager.styleStore.styles[styleId]?.style
				// A missing font buffer or an unknown style id leaves the effect unchanged.
				if (buffer != null && style != null) {
					val colors = textEffectsManager.resolveColors(textEffectsManager.palette.colors, false)
					val textColor = (colors.first as Number).toInt()
					val backgroundColor = (colors.second as Number).toInt()
					val bitmap = selected.bitmap
					val textParams = selected.textParams.copy(
						textColor = textColor,
						backgroundColor = backgroundColor,
						fontIndex = fontIndex,
						fontId = fonts[fontIndex].id,
						styleId = styleId,
					)
					val renderer = textEffectsManager.renderer
					val currentParams = selected.textParams
					// The new bitmap keeps the old bitmap's width and height, so the effect keeps
					// its on-screen size.
					updated = selected.copy(
						textParams = textParams,
						bitmap = renderer.render(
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
		viewModel.textEffectsManager.selectGroup(group)
	}

	override fun addStickerEffect(params: StickerParams) {
		val viewModel = viewModel
		viewModel.trackAction("editor", EditorAction.STICKER)
		val position = viewModel.playbackPositionMs.d() as Int?
		val startMs = (position ?: 0).toLong()
		val effects = viewModel.getEffects()
		val layer = viewModel.findLayer(startMs, viewModel.getEffectEndMs(), effects)
		val coordinates = E4_2.a(0.0f, 0.0f, params.width, params.height, viewModel.getPreviewSize(), 0.0f, 0.0f, 0.0f, 995)
		val uuid = ParcelUuid(UUID.randomUUID())
		val storage = viewModel.storage
		// If the sticker content cannot be stored, no effect is added and nothing is loaded.
		val uri = storage.saveSticker(uuid.toString(), params.content) ?: return
		viewModel.addEffect(
			StickerEffect(uuid, startMs, viewModel.getEffectEndMs(), layer, coordinates, uri, params.title, params.mediaType)
		)
		viewModel.loadSticker(uuid, uri, params.mediaType)
	}

	override fun updateEffect(effect: TextEffect) {
		viewModel.updateEffect(effect)
	}

	override fun onEffectChanged(effect: TextEffect) {
		viewModel.onEffectChanged(effect)
	}

	override fun addTextEffect(
		textBitmap: Bitmap,
		customStyle: TextParams,
		fontSize: Float,
	) {
		val viewModel = viewModel
		viewModel.trackAction("editor", EditorAction.TEXT)
		val position = viewModel.playbackPositionMs.d() as Int?
		val startMs = (position ?: 0).toLong()
		val effects = viewModel.getEffects()
		val layer = viewModel.findLayer(startMs, viewModel.getEffectEndMs(), effects)
		val size = viewModel.getPreviewSize()
		val coordinates = E4_2.a(0.0f, 0.0f, textBitmap.width, textBitmap.height, size, fontSize, 0.0f, 0.0f, 963)
		val uuid = ParcelUuid(UUID.randomUUID())
		viewModel.addEffect(
			TextEffect(
				uuid,
				startMs,
				viewModel.getEffectEndMs(),
				layer,
				coordinates,
				textParams = customStyle,
				bitmap = textBitmap,
			)
		)
		// The bitmap is stored after the effect is added under the same uuid.
		viewModel.storage.saveTextBitmap(uuid, textBitmap)
	}

	fun getPeekHeight(): Int {
		val timelineCoordinates = IntArray(2)
		binding.playerControls.getLocationInWindow(timelineCoordinates)

		// Distance from the top of the controls to the bottom of the whole display, plus the
		// controls' height. With a 2400 px display, controls at y=1800 and 200 px tall, this gives
		// 800.
		return Resources.getSystem().displayMetrics.heightPixels - timelineCoordinates[1] + binding.playerControls.height
	}

	fun getTimelineHeight(): Int {
		val timelineCoordinates = IntArray(2)
		binding.playerContainer.getLocationInWindow(timelineCoordinates)

		// Bottom of the player container minus the top of the surface view. A container at y=100
		// that is 1200 px tall, with the surface at y=150, gives 1150. The same array is reused
		// for both lookups.
		return timelineCoordinates[1] + binding.playerContainer.height - binding.surfaceView.run {
			getLocationInWindow(timelineCoordinates)
			timelineCoordinates[1]
		}
	}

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

	override fun onCancel() {
		val viewModel = viewModel
		// Cancelling empties the caption list before the view model is told they were cleared.
		viewModel.captions.l(emptyList<Any>())
		viewModel.onCaptionsCleared()
	}

	/**
	 * Removes only the captions and audio ranges whose start and end equal the selected effect's
	 * span exactly. With start 2000 ms and duration 1500 ms, a 2000..3500 item is dropped and a
	 * 2000..3400 item is kept. Captions are committed even when nothing is selected.
	 */
	override fun onSave() {
		val viewModel = viewModel
		val effect = viewModel.selectedEffect.d() as ObjectEffect?
		if (effect != null) {
			// Drop the items that cover exactly the time range of the selected effect
			val captions = viewModel.captions
			val remainingCaptions = (captions.d() as List<*>?)?.filterNot {
				val caption = (it as SelectableItem).item as CaptionItem
				caption.range.endMs == effect.startOnTimelineMs + effect.effectDurationMs &&
					caption.range.startMs == effect.startOnTimelineMs
			}
			captions.l(remainingCaptions)

			// When there are no audio ranges yet, an empty list is stored rather than null.
			val remainingRanges = (viewModel.audioRanges.d() as List<*>?)?.filterNot {
				val range = (it as SelectableItem).item as TimeRange
				range.endMs == effect.startOnTimelineMs + effect.effectDurationMs &&
					range.startMs == effect.startOnTimelineMs
			} ?: emptyList<Any>()
			viewModel.setAudioRanges(remainingRanges)
		}
		viewModel.commitCaptions()
	}

	companion object : DiffCallback
}

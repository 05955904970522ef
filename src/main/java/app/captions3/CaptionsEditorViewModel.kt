/*
 * Backs the captions editor screen on top of the timeline base view model. It keeps the caption
 * list, generation status, language, fonts and style in LiveData for the captions sheets, and
 * turns caption effects on the timeline into checkable captions. captionsFlow works as a change
 * signal: each emit makes the collectors started in init refresh the languages and the scroll
 * position, and makes collectCaptionUpdates, while it runs, rebuild the list. attachPlayer builds
 * the list from the attached effects and sets isCaptionsBlocked, which gates isCaptionsAvailable;
 * detachPlayer resets that state. A style change redraws the caption covering the player position
 * through setMaskCoordinatesAndBitmap, and updateTextEffect saves and reloads the result, while
 * the timelines counter is shared by findFirstTimelineIndex, computeExcessLines and
 * getMaxTimelineIndex.
 */
package app.captions3

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.os.ParcelUuid
import android.text.TextPaint
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.SurfaceHolder
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import captions.CaptionsSupport as AvailabilityChecker
import captions.CaptionsAvailability as AvailabilityStatus
import availability.CaptionsAvailability
import app.captions4.CaptionsProcessor
import app.dialog.OneShot
import viewport.Viewport
import effects.TextEffect
import captionsdata.Caption
import app.language.Language as CaptionLanguage
import captionsdata.CaptionRange
import captionstyle.AnimatedTemplate
import app.dialog.Alignment as CaptionAlignment
import app.dialog.BaseStyle as CaptionAlignmentStyle
import captionstyle.CaptionTemplate
import app.captions.state.CaptionsStatus
import app.captions.state.CaptionStyle
import tools.EditorTool
import app.captions.state.Idle as CaptionsStatusIdle
import app.captions.state.Processing as CaptionsStatusReady
import captionstyle.CaptionsStyle
import captionsui.LanguageItem
import captionstyle.NoPlayableSegment
import captionstyle.PlayableSegment
import checks.CaptionsChecks
import com.google.android.gms.internal.mlkit_vision_face_bundled.TextLinesBitmap
import com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers
import com.google.android.gms.internal.mlkit_vision_face_bundled.UriFiles
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import common.Checkable
import common.TextPalette
import textstyle.FontInfo
import app.media2.TimeFormat
import app.camera.config2.ConfigSnapshot
import app.core3.AspectRatioProvider
import app.core3.VibrationHelper
import app.editor.effects.AspectRatioDefaults as AnimationSettings
import app.editor.effects.TextEffectRepository as CaptionsEditorSession
import app.editor.effects.EditorEffectsRepository as EffectEditorRepository
import app.editor.effects.EmptyVariant
import app.editor.effects.OverlayState
import app.editor.effects.ThumbnailHandlerCache
import app.gallery.model.TextOnVideoTypeface
import app.dispatch6.EditorSession as EditorParams
import editorsession.EditorSessionParams
import app.editor4.EditorConfig as EditorSettings
import editing.ClippingTrackEvent as TimelineProvider
import features.FeatureConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import lookup.EffectLookup
import app.mask.render.MaskRendererFactory
import editor.model.OutputSizeCalculator
import app.video.export.ConnectionManager as PlaybackController
import app.video.export.ImageFileWriter as PlaybackSession
import app.player.PlayerFactory
import scaling.ScaleType as PlayerSize
import com.fenriro.sdk.veui.data.stickers.a_2 as EffectRepository
import texteditor.TextEditor
import effectviews.EffectsDelegate as TextureProvider
import app.effects.coroutine.TimelineBaseViewModel as BaseEffectEditorViewModel
import app.effects.coroutine.ExcessLines
import effects.timed.TimelineItem
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import ranges.totalDurationMs
import kotlin.math.min
import l8.*
import effects.StickerEffect
import effects.DrawEffect

/**
 * Only the parameters declared val stay readable on the instance; the others are handed only to
 * the base class constructor.
 */
class CaptionsEditorViewModel(
    val context: Context,
    playerFactory: PlayerFactory,
    maskRendererFactory: MaskRendererFactory,
    effectEditorRepository: EffectEditorRepository,
    outputSizeCalculator: OutputSizeCalculator,
    vibrationHelper: VibrationHelper,
    timeFormat: TimeFormat,
    editorParams: EditorParams,
    configSnapshot: ConfigSnapshot,
    playerSize: PlayerSize,
    aspectRatioProvider: AspectRatioProvider,
    animationSettings: AnimationSettings,
    val settings: EditorSettings,
    val textureProvider: TextureProvider,
    val analyticsTracker: AnalyticsTracker,
    val timelineProvider: TimelineProvider,
    val effectRepository: EffectRepository,
    thumbnailHandlerCache: ThumbnailHandlerCache,
    val captionsProcessor: CaptionsProcessor,
    val playbackController: PlaybackController,
    val playbackSession: PlaybackSession,
    val editorSession: CaptionsEditorSession
) : BaseEffectEditorViewModel(
    context,
    playerFactory,
    maskRendererFactory,
    effectEditorRepository,
    editorParams,
    outputSizeCalculator,
    vibrationHelper,
    timeFormat,
    configSnapshot,
    playerSize,
    aspectRatioProvider,
    animationSettings,
    thumbnailHandlerCache
) {

    /**
     * Its effectClass decides which effect class findFirstTimelineIndex searches and which class
     * updateEffectSelection selects directly; null means l8.i_2.
     */
    var typeFilter: EffectTarget? = null
    var isPendingRelease = false
    /**
     * Set in attachPlayer from the attached effects. While it is true, isCaptionsAvailable returns
     * false, so detachPlayer and stopCaptionsProcessing skip their captions work.
     */
    var isCaptionsBlocked = false
    @set:JvmName("assignCaptionsStyle")
    var captionsStyle: CaptionsStyle? = null
    var editedTextEffect: l8.i_2? = null
    var currentCaption: Caption? = null
    var captionRange: CaptionRange? = null
    var captionsSource: Any? = null

    init {
        Size(0, 0)
    }

    /**
     * Effects listed here fail isEffectAllowed, so clearCaptions and commitCaptions still remove
     * them from the timeline but do not delete their files.
     */
    var excludedEffects: List<l8.j_2> = emptyList()
    var pendingEffects: Any = excludedEffects

    /**
     * Count of timeline lines, starting at 2. findFirstTimelineIndex grows it by one when no free
     * line is found, and computeExcessLines shrinks it only while it is above 2.
     * getMaxTimelineIndex reports it, and restartCaptions passes it to uploadAudio.
     */
    var timelines = 2

    val captionsLiveData = MutableLiveData<List<Checkable<Caption>>>()
    /**
     * Seeded during construction from currentLanguage(), so settings must already be usable here;
     * updateLanguages refreshes it.
     */
    val selectedLanguageLiveData = MutableLiveData(currentLanguage())
    /**
     * Created with no replay and no extra buffer, so an emit reaches only collectors that are
     * already subscribed; a collector that starts later misses earlier emissions.
     */
    val captionsFlow = MutableSharedFlow<Unit>()
    val captionsStateLiveData = MutableLiveData<List<Checkable<Caption>>>()
    val languagesLiveData = MutableLiveData<List<LanguageItem>>()
    val captionsListLiveData = MutableLiveData<List<Checkable<Caption>>>()
    /**
     * Holds whichever value arrived last from captionsListLiveData or stateLiveData, so observers
     * see both kinds of update through one stream.
     */
    val mediatorLiveData = MediatorLiveData<Any?>()
    val playableSegmentLiveData = MutableLiveData<PlayableSegment>(NoPlayableSegment)
    val captionsStatusLiveData = MutableLiveData<CaptionsStatus>(CaptionsStatusIdle)
    val captionFontsLiveData = MutableLiveData<List<Checkable<TextOnVideoTypeface>>?>()
    val previewScrollerLiveData = MutableLiveData(false)
    var isInitialized = true
    val captionsStyleLiveData = MutableLiveData<CaptionsStyle?>(null)

    /**
     * Re-runs scrollToCurrentCaption on every player position change; it is registered with
     * observeForever in init, so onCleared must remove it.
     */
    val positionObserver = Observer<Int> { scrollToCurrentCaption() }

    init {
        // The first font starts checked; with no fonts the list is empty.
        captionFontsLiveData.value = editorSession.fonts.map {
            Checkable(it, it == editorSession.fonts.firstOrNull())
        }
        mediatorLiveData.addSource(captionsListLiveData) { mediatorLiveData.value = it }
        mediatorLiveData.addSource(stateLiveData) { mediatorLiveData.value = it }
        positionLiveData.observeForever(positionObserver)
        // Each emission on captionsFlow refreshes the language list here and the scroll position
        // in the next collector; both collectors live until viewModelScope is cancelled.
        viewModelScope.launch(EmptyCoroutineContext) {
            captionsFlow.collect { updateLanguages() }
        }
        viewModelScope.launch(EmptyCoroutineContext) {
            captionsFlow.collect { scrollToCurrentCaption() }
        }
        playbackController.startListening()
        // The captions that generation makes come to the caption list and the timeline.
        viewModelScope.launch(EmptyCoroutineContext) {
            captionsProcessor.captions.collect(CaptionsStateHandler(this@CaptionsEditorViewModel, 1))
        }
        // Triggers the first round of the captionsFlow collectors above, filling languagesLiveData
        // and the scroll position once at start.
        viewModelScope.launch {
            captionsFlow.emit(Unit)
        }
    }

    val textEditor = TextEditor()
    val matrix = Matrix()
    val tag = "EffectEditorViewModel"

    /** The timeline line the next caption made from a transcript goes on, when no caption is placed yet. */
    var nextTimelineIndex = 0

    /** The rendered bitmaps of the captions made from a transcript, by caption uuid. */
    val bitmapCache = HashMap<ParcelUuid, Bitmap?>()

    /** The effects on the timeline. */
    fun textEffects(): List<TimelineItem> = effects.filterIsInstance<TimelineItem>()

    /** The size of the video the captions are placed over. */
    fun previewSize(): Size = aspectSize

    /**
     * The renderer starts and isCaptionsBlocked is computed before the base class attaches the
     * player. The caption list is then rebuilt on a coroutine from this.effects, which is the list
     * after super.attachPlayer, not the effects argument.
     */
    override fun attachPlayer(holder: SurfaceHolder, effects: List<Any?>) {
        editorSession.initRenderer()
        CollectionHelpers.b(clips, effects)
        isCaptionsBlocked = CaptionsChecks.hasBlockingEffects(effects)
        super.attachPlayer(holder, effects)
        textEditor.setEffects(effects)
        viewModelScope.launch(EmptyCoroutineContext) {
            notifyEnableCaptions(this@CaptionsEditorViewModel.effects as List<l8.j_2>)
        }
        updateLanguages()
    }

    /**
     * Captions state is reset only when captions are available; release2 on the session runs on
     * every detach.
     */
    override fun detachPlayer() {
        super.detachPlayer()
        if (isCaptionsAvailable()) {
            Log.d("CaptionsProcessor", "Release captions")
            // Stop captions processing
            captionsStatusLiveData.value = CaptionsStatusIdle
            setPlayableSegment(NoPlayableSegment)
            // Posted, so observers get the empty list on a later main-thread pass.
            notifyCheckableCaptions(emptyList())
        }
        editorSession.release2()
    }

    /**
     * Every caption effect has its g flag cleared, and the list is rebuilt with non-caption
     * effects first and caption effects appended. subtract returns a set, so duplicate entries
     * among the non-caption effects collapse to one.
     */
    override fun clearSelection() {
        super.clearSelection()
        val captionEffects = getCaptionEffects()
        captionEffects.forEach {
            it.g = false
        }
        updateEffects((effects.subtract(captionEffects).toList() + captionEffects) as List<TimelineItem>, false)
    }

    override fun onEffectSelected(effect: TimelineItem) {
        // The cast means every timeline item passed here must be an l8.j_2.
        updateEffectSelection(effect as l8.j_2)
    }

    override fun isEffectAllowed(effect: TimelineItem): Boolean {
        return (effect as l8.j_2) !in excludedEffects
    }

    /**
     * Only l8.i_2, l8.h_2 and l8.f_2 effects are kept. Each copy call is passed the effect's
     * timeline index minus the cursor index, so index 5 with cursor 3 passes 2; any other item is
     * dropped by mapNotNull.
     */
    override fun buildEffectList(
        timelineCursorIndex: Int,
        list: List<Any?>
    ): ArrayList<Any?> {
        val a = list.mapNotNull { effect ->
            val timelineIndex = (effect as TimelineItem).timelineIndex
            when (effect) {
                is l8.i_2 -> {
                    l8.i_2.f(effect, null, 0L, 0L, timelineIndex - timelineCursorIndex, null, 0L, null, null, 503)
                }

                is l8.h_2 -> {
                    StickerEffect.copy(
                        effect, null, 0L, 0L, timelineIndex - timelineCursorIndex, null, 0L, null, false, null,
                        null, 1015
                    )
                }

                is l8.f_2 -> {
                    DrawEffect.copy(effect, 0L, 0L, timelineIndex - timelineCursorIndex, null, 0L, 247)
                }

                else -> null
            }
        }
        return ArrayList(a)
    }

    // Frees the timelines occupied by the given effects; only done while more than two timelines exist
    override fun computeExcessLines(startIndex: List<TimelineItem>, isForward: Boolean): ExcessLines {
        val s = if (timelines > 2) {
            val indexes = startIndex.map { it.timelineIndex }
            val firstIndex =
                if (isForward) (indexes.minOrNull() ?: 0) - 1 else indexes.minOrNull() ?: 0
            val lastIndex = indexes.maxOrNull() ?: 1
            ExcessLines(max(firstIndex, 0), timelines - (lastIndex + 1))
        } else {
            ExcessLines(0, 0)
        }
        // The counter is reduced by the result's total before the result is returned, so later
        // calls see fewer lines.
        timelines -= s.total
        return s
    }

    /**
     * The effect is appended before it is selected, so updateEffectSelection finds it in effects.
     */
    fun addAndSelect(effect: l8.j_2) {
        updateEffects((effects + effect) as List<TimelineItem>, false)
        updateEffectSelection(effect)
    }

    /**
     * Builds the default style from the default alignment, the session's first font, the editor's
     * background default, the default colour and the current template's id. first() throws when
     * the session has no fonts.
     */
    fun createStyle(): CaptionsStyle {
        val alignment = CaptionAlignment.defaultAlignment()
        val session = editorSession
        val fontName = session.fonts.first().name
        val isBackgroundEnabled = settings.isTextBackgroundColorAppliedByDefault
        val colorIndex = session.colorResolver.defaultColorRes
        val templateId = session.template.id()
        return CaptionsStyle(alignment, fontName, isBackgroundEnabled, colorIndex, templateId)
    }

    /**
     * Entering CaptionsStatusReady seeks the player to the start of the effect that EffectLookup
     * finds at the current position, using 0 when no position is known. Any other status only sets
     * the LiveData, which must be done on the main thread.
     */
    fun setCaptionsStatus(status: CaptionsStatus) {
        captionsStatusLiveData.value = status
        if (status is CaptionsStatusReady) {
            val effect = EffectLookup.findAt((positionLiveData.value as Int?) ?: 0, effects)
            if (effect != null) {
                setCaptionSegmentTime(effect.startOnTimelineMs.toInt())
            }
        }
    }

    /**
     * textColor and backgroundColor are colour resource ids resolved with Context.getColor.
     * fontName must match a session font, otherwise first throws NoSuchElementException.
     */
    fun renderCaptionBitmap(
        lines: ArrayList<String>,
        alignment: CaptionAlignment,
        fontName: String?,
        isBackgroundEnabled: Boolean,
        textColor: Int,
        backgroundColor: Int
    ): Bitmap {
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = 80f
        val context = this.context
        textPaint.color = context.getColor(textColor)
        val font = editorSession.fonts.first { it.name == fontName }
        textPaint.typeface = font.typeface
        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bgPaint.color = context.getColor(backgroundColor)
        val gravity = alignment.gravity()
        return TextLinesBitmap.h(this.context, lines, null, textPaint, bgPaint, isBackgroundEnabled, gravity, 15f, 15f)
    }

    /** How the captions made from a transcript stand over the video: vertical on a portrait video. */
    inner class CaptionLayoutSettings {
        /**
         * Read on each access, so it follows aspectSize: 1080 x 1920 is vertical, while 1920 x
         * 1080 and any square are not.
         */
        val isVertical: Boolean
            get() = aspectSize.height > aspectSize.width
    }

    val layoutSettings = CaptionLayoutSettings()

    /** Lays out the captions made from a transcript: 80 px text in the session's fonts, no wider than the video. */
    inner class CaptionTextRenderer {
        inner class Layout {
            /** The widest a caption may be: the video's width. */
            val maxWidth: Int
                get() = aspectSize.width
        }

        val layout = Layout()

        /** The session's fonts, by name. */
        val fonts: List<FontInfo>
            get() = editorSession.fonts.map { FontInfo(it.name) }

        /**
         * The box (width, height) of a caption line: maxWidth wide and one 80 px line (with the
         * 15 px padding renderCaptionBitmap draws) high, whichever way the video stands.
         */
        fun measure(maxWidth: Int, isVertical: Boolean): Pair<Int, Int> {
            // The height does not depend on the caption's text, its font or isVertical; only the
            // default typeface's metrics at 80 px are used.
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            textPaint.textSize = 80f
            val metrics = textPaint.fontMetrics
            return Pair(maxWidth, Math.ceil((metrics.descent - metrics.ascent + 2 * 15f).toDouble()).toInt())
        }
    }

    val textRenderer = CaptionTextRenderer()

    /**
     * The lines drawn centred in 80 px text of fontName in the palette's colours (a background
     * behind each line when the palette has one), scaled down to fit width x height when larger.
     */
    fun renderText(lines: ArrayList<String>, palette: TextPalette, fontName: String, isVertical: Boolean, width: Int, height: Int): Bitmap {
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = 80f
        textPaint.color = palette.color()
        textPaint.typeface = editorSession.fonts.first { it.name == fontName }.typeface
        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bgPaint.color = palette.backgroundColor
        // The background is drawn only when the palette's background colour is not fully
        // transparent.
        val withBackground = android.graphics.Color.alpha(palette.backgroundColor) != 0
        val bitmap = TextLinesBitmap.h(context, lines, null, textPaint, bgPaint, withBackground, Gravity.CENTER_HORIZONTAL, 15f, 15f)
        // Example: a 1080 x 150 bitmap fitted into 540 x 200 gives min(1, min(0.5, 1.33)) = 0.5,
        // so the result is 540 x 75. A zero or negative target size gives a scale of 0 or below,
        // and the unscaled bitmap is returned.
        val scale = min(1f, min(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height))
        if (scale <= 0f || scale >= 1f) {
            return bitmap
        }
        // Each side is kept at least 1 px, so a very small scale still yields a bitmap with a
        // valid size.
        return Bitmap.createScaledBitmap(bitmap, max(1, (bitmap.width * scale).toInt()), max(1, (bitmap.height * scale).toInt()), true)
    }

    /**
     * Renders the caption again in the given style. Returns a copy of the effect with the new
     * bitmap, its coordinates resized to the bitmap's width and height, and text parameters
     * carrying the resolved colours, alignment, font and template id.
     */
    fun setMaskCoordinatesAndBitmap(effect: l8.i_2, caption: CaptionsStyle): l8.i_2 {
        val isBackgroundEnabled = caption.isBackgroundEnabled
        val alignment = caption.alignment
        val colorIndex = caption.colorIndex
        val session = editorSession
        val (textColor, backgroundColor) = session.resolveColors(colorIndex, isBackgroundEnabled)
        val textParams = effect.g
        val size = effect.h
        val templateId = caption.templateId
        // A non-zero templateId draws through the session's EGL holder with the checked font (or
        // else the first template font) and the stored preset, which must exist for that id.
        // templateId 0 draws plain text with renderCaptionBitmap.
        val bitmap = if (templateId != 0L) {
            val font = captionFontsLiveData.value?.find { it.isChecked }?.item
                ?: session.templateFonts.first()
            val text = effect.g.a
            val height = size.height
            val width = size.width
            val preset = session.styleStore.styles[templateId]?.style
            val buffer = font.readBuffer(session.context)
            session.eglHolder.renderBitmap(text, alignment, buffer, preset!!, height, width)
        } else {
            val text = textParams.a
            renderCaptionBitmap(
                r7_2.w(text),
                caption.alignment,
                caption.fontName,
                caption.isBackgroundEnabled,
                textColor,
                backgroundColor
            )
        }
        val coords = effect.e
        val textAlignment = alignment.textAlignment()
        val fontName = caption.fontName
        // indexOfFirst yields -1 when no session font has the style's name.
        val fontIndex = session.fonts.indexOfFirst { it.name == caption.fontName }
        val params = o8.c_2.a(
            textParams, null, textAlignment, null, textColor, backgroundColor, fontIndex,
            caption.isBackgroundEnabled, fontName, caption.templateId, 1051
        )
        return l8.i_2.f(
            effect, null, 0L, 0L, 0,
            coords.copy(coords.component1(), coords.component2(), bitmap.width.toFloat(), bitmap.height.toFloat()),
            0L, params, bitmap, 303
        )
    }

    /**
     * When effectsLiveData holds no list, only the caption list is cleared. Otherwise every effect
     * passing d5_2.c leaves the timeline, but files are deleted only for those that
     * isEffectAllowed accepts.
     */
    fun clearCaptions() {
        notifyCheckableCaptions(emptyList())
        val effects = effectsLiveData.value as List<*>?
        if (effects != null) {
            val captionEffects = effects.filterIsInstance<TimelineItem>().filter { d5_2.c(it) }
            val allEffects = this.effects.toMutableList()
            val captionIds = captionEffects.map { it.uuid }.toSet()
            for (effect in captionEffects) {
                if (isEffectAllowed(effect)) {
                    deleteEffectFiles(effect)
                }
            }
            // The filter runs on this.effects, not on the effectsLiveData snapshot, and matches by
            // the caption uuids collected above.
            updateEffects(allEffects.filter { (it as TimelineItem).uuid !in captionIds } as List<TimelineItem>, false)
        }
    }

    /**
     * The effect is removed from the session by uuid first, then from the timeline, and the
     * selection is cleared last.
     */
    fun deleteSelectedEffect() {
        val effect = selectedEffect as l8.j_2?
        if (effect != null) {
            val uuid = effect.getUuid().uuid
            session.removeEffect(uuid)
            val selected = selectedEffect
            if (selected != null) {
                removeEffect(selected)
                clearSelection()
            }
        }
    }

    fun setPreviewScroller(show: Boolean) {
        Log.d("CaptionsProcessor", "Enable captions preview scroller = $show")
        // postValue lets this run off the main thread; when calls come quickly, observers may
        // receive only the last value.
        previewScrollerLiveData.postValue(show)
    }

    /**
     * Matches the exact runtime class, so subclasses of type are not kept.
     */
    fun filterByType(type: Class<*>, effects: List<l8.j_2>): List<l8.j_2> {
        return effects.filter { it.javaClass == type }
    }

    fun getCaptionEffects(): List<l8.d_2> {
        return effects.filterIsInstance<l8.d_2>()
    }

    /** Whether the timeline holds any caption effect. */
    fun hasCaptions(): Boolean = getCaptionEffects().isNotEmpty()

    fun currentLanguage(): CaptionLanguage {
        // The fallback order is the session language, then the first configured language, then
        // English.
        val language = editor.loadCaptionsLanguage()
        val settings = this.settings
        return if ((settings.closedCaptionsTranscribeLanguages as List<CaptionLanguage>).contains(language)) {
            language
        } else {
            (settings.closedCaptionsTranscribeLanguages as List<CaptionLanguage>).firstOrNull() ?: CaptionLanguage.ENGLISH
        }
    }

    /**
     * Caps a caption at 3000 ms or the clips' total, whichever is smaller: 1800 ms of clips gives
     * 1800, 10000 gives 3000, and an empty timeline (0) gives 3000.
     */
    fun maxCaptionDurationMs(): Long {
        val durationMs = clips.totalDurationMs()
        if (durationMs != 0L) {
            return min(durationMs, 3000L)
        }
        return 3000L
    }

    /**
     * All three must hold: the feature flag is on, attachPlayer found no blocking effect, and
     * AvailabilityChecker reports AVAILABLE for the clips.
     */
    fun isCaptionsAvailable(): Boolean {
        return FeatureConfig.instance().captionsEnabled && !isCaptionsBlocked &&
            AvailabilityChecker.check(clips, false) == AvailabilityStatus.AVAILABLE
    }

    public override fun onCleared() {
        super.onCleared()
        positionLiveData.removeObserver(positionObserver)
    }

    /**
     * Marks the configured language equal to currentLanguage() as selected, and currentLanguage()
     * is evaluated again for each item. Values are set directly, so this must run on the main
     * thread.
     */
    fun updateLanguages() {
        val languages = (settings.closedCaptionsTranscribeLanguages as List<CaptionLanguage>).map {
            LanguageItem(it, it == currentLanguage())
        }
        languagesLiveData.value = languages
        selectedLanguageLiveData.value = currentLanguage()
    }

    fun loadEffectMask(effectUuid: ParcelUuid, sourceUri: Uri, url: String) {
        // The repository call runs on the IO dispatcher and is cancelled along with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            effectRepository.a(UriFiles.e(sourceUri), url)
        }
    }

    fun notifyCheckableCaptions(captions: List<Checkable<Caption>>) {
        Log.d(
            "CaptionsProcessor",
            "Notify checkable captions = \n${captions.joinToString(separator = "\n") { "$it" }}"
        )
        // Posted rather than set, so captionsListLiveData.value may still hold the old list right
        // after this call; onCaptionItemClick and scrollToCurrentCaption read that value.
        captionsListLiveData.postValue(captions)
    }

    fun setPlayableSegment(segment: PlayableSegment) {
        Log.d("CaptionsProcessor", "Playable caption segment is changed = $segment")
        playableSegmentLiveData.value = segment
    }

    fun setPlayable(isPlayable: Boolean) {
        Log.d("CaptionsProcessor", "Play captions = $isPlayable")
        setPlayState(isPlayable, false)
    }

    /**
     * Only a non-empty set of caption effects changes anything: the status goes to idle, the list
     * is posted unchecked and the preview scroller is shown. With no caption effects, the previous
     * list stays.
     */
    fun notifyEnableCaptions(effects: List<l8.j_2>) {
        val checkableCaptions = toCheckableCaptions(filterCaptionEffects(effects))
        if (checkableCaptions.isNotEmpty()) {
            captionsStatusLiveData.postValue(CaptionsStatusIdle)
            captionsListLiveData.postValue(checkableCaptions)
            setPreviewScroller(true)
        }
    }

    // Falls back to opening a new timeline when no free index is found
    override fun findFirstTimelineIndex(startMs: Long, durationMs: Long, effects: List<TimelineItem>): Int? {
        // Only effects of the filter class count when looking for a free line. With 2 lines and
        // none free, 2 is returned and the counter becomes 3, since timelines++ yields the old
        // value.
        val selectedEffect = typeFilter?.effectClass ?: l8.i_2::class.java
        val index = super.findFirstTimelineIndex(startMs, durationMs, filterByType(selectedEffect, effects as List<l8.j_2>))
        return index ?: timelines++
    }

    fun setCaptionSegmentTime(time: Int) {
        Log.d("CaptionsProcessor", "Seek to caption = $time ms")
        seekPlayer(time)
    }

    /**
     * The effect is selected directly when its class matches the filter. Then each caption effect
     * whose a equals the effect's getUuid() gets g set and is selected, the rest get g cleared,
     * and the list is rebuilt with caption effects last, as in clearSelection.
     */
    fun updateEffectSelection(effect: l8.j_2) {
        val selectedEffect = typeFilter?.effectClass ?: l8.i_2::class.java
        if (selectedEffect == effect.javaClass) {
            selectEffect(effect)
        }
        val captionEffects = getCaptionEffects()
        val updatedEffects = captionEffects.map { captionEffect ->
            if (captionEffect.a == effect.getUuid()) {
                captionEffect.g = true
                selectEffect(captionEffect)
            } else {
                captionEffect.g = false
            }
            captionEffect
        }
        updateEffects((effects.subtract(captionEffects).toList() + updatedEffects) as List<TimelineItem>, false)
    }

    /**
     * Nothing happens when the clicked caption is already the checked one; otherwise exactly the
     * items equal to it become checked.
     */
    fun onCaptionItemClick(caption: Caption) {
        val captions = captionsListLiveData.value ?: emptyList()
        if (caption != captions.find { it.isChecked }?.item) {
            notifyCheckableCaptions(captions.map {
                it.copy(isChecked = caption == it.item)
            })
        }
    }

    /**
     * Each entry equal to the given typeface is checked and all others unchecked; with no font
     * list, nothing changes.
     */
    fun selectTypeface(textOnVideoTypeface: TextOnVideoTypeface) {
        val fontsLiveData = captionFontsLiveData
        fontsLiveData.value = fontsLiveData.value?.map {
            it.copy(isChecked = it.item == textOnVideoTypeface)
        }
    }

    /**
     * Nothing runs when captions are unavailable. Otherwise the status returns to idle only after
     * stopProcessing returns on viewModelScope.
     */
    fun stopCaptionsProcessing() {
        if (isCaptionsAvailable()) {
            Log.d("EffectEditorViewModel", "Stop captions")
            viewModelScope.launch {
                captionsProcessor.stopProcessing()
                setCaptionsStatus(CaptionsStatusIdle)
            }
        }
    }

    /**
     * Finds the first list item with the current caption's id and makes its index the playable
     * segment; with no current caption or no match, nothing changes.
     */
    fun scrollToCurrentCaption() {
        val caption = currentCaption ?: return
        captionsListLiveData.value?.forEachIndexed { index, item ->
            if (item.item.id == caption.id) {
                setPlayableSegment(PlayableSegment(index, true))
                return
            }
        }
    }

    /**
     * The covering range is inclusive at both ends: an effect starting at 1000 ms and lasting 2000
     * ms matches positions 1000 through 3000. The style is applied only while the status is
     * CaptionsStatusReady.
     */
    fun updateCurrentCaptionStyle(captionsStyle: CaptionsStyle) {
        val positionMs = ((positionLiveData.value as Int?) ?: 0).toLong()
        val effect = effects.firstOrNull {
            d5_2.c(it) && positionMs >= (it as TimelineItem).startOnTimelineMs &&
                positionMs <= it.startOnTimelineMs + it.effectDurationMs
        }
        if (captionsStatusLiveData.value == CaptionsStatusReady && effect != null && d5_2.c(effect)) {
            updateTextEffect(setMaskCoordinatesAndBitmap(effect as l8.i_2, captionsStyle))
        }
    }

    override fun getTimelineState(): OverlayState? {
        // Within 100 ms of the end there is no room for a new effect. With a total of
        // 10000 and position 9950, the gap is 50, so EmptyVariant is chosen.
        return if (clips.totalDurationMs() - ((positionLiveData.value as Int?) ?: 0) < INDEX_CHANGE_THRESHOLD_MS) {
            EmptyVariant.INSTANCE
        } else {
            null
        }
    }

    /**
     * A null style stores null and sets template id 0 on the session. The font checks change only
     * when the style names a font, and then only fonts with that name stay checked.
     */
    fun setCaptionsStyle(captionsStyle: CaptionsStyle?) {
        captionsStyleLiveData.value = captionsStyle
        val videoOffset = captionsStyle?.templateId ?: 0L
        editorSession.setTemplateId(videoOffset)

        captionsStyle?.fontName?.let {
            val fontsLiveData = captionFontsLiveData
            val updatedList = fontsLiveData.value?.map { typefaceItem ->
                typefaceItem.copy(isChecked = typefaceItem.item.name == it)
            }

            fontsLiveData.value = updatedList
        }
    }

    /**
     * For an l8.d_2 whose session entry holds a J6.c_2 drawable, d() is called and the entry is
     * written back before replaceEffect. Every other effect goes straight to replaceEffect.
     */
    fun reloadEffect(effect: l8.j_2) {
        if (effect is l8.d_2) {
            val uuid = effect.a.uuid
            val repository = session
            val entry = repository.effectStacks.findEffect(uuid)
            if (entry != null) {
                val drawable = entry.drawable
                if (drawable is J6.c_2) {
                    drawable.d()
                    repository.updateEffect(entry)
                }
            }
        }
        replaceEffect(effect)
    }

    /**
     * The bitmap is saved in the session first, then the effect is reloaded.
     */
    fun updateTextEffect(effect: l8.i_2) {
        session.saveTextBitmap(effect.a, effect.h)
        reloadEffect(effect)
    }

    override fun getSessionKey(): String = tag

    /**
     * The checked font stays checked when it is still in the new list; otherwise the first new
     * font is checked. An empty list gives an empty list.
     */
    fun updateFonts(fonts: List<TextOnVideoTypeface>) {
        val fontsLiveData = captionFontsLiveData
        val checked = fontsLiveData.value?.find { it.isChecked }
        if (fonts.contains(checked?.item)) {
            fontsLiveData.value = fonts.map { Checkable(it, it == checked?.item) }
            return
        }
        fontsLiveData.value = fonts.map { Checkable(it, it == fonts.first()) }
    }

    /**
     * Returns the live counter, so its value moves with findFirstTimelineIndex and
     * computeExcessLines.
     */
    override fun getMaxTimelineIndex(): Int = timelines

    // Read by the captions sheets (captions.CaptionsBottomSheet and CaptionsClickListener).

    /** A sheet of a unique session closes only with its back stack entry. */
    var isUniqueSession = false

    /** The style shown when style editing started; leaving without applying restores it. */
    lateinit var initialCaptionStyle: CaptionStyle

    /** The effects as they were when the sheet was closed with its changes kept. */
    var savedEffects: List<Any?> = emptyList()

    val loadingLiveData = MutableLiveData(false)

    /**
     * Sends one analytics event made of the screen and the tool joined by a colon.
     */
    fun onEditorStart(screen: String, tool: EditorTool) {
        analyticsTracker.track("$screen: $tool")
    }

    /** Applies a style read from the sheet to the caption under the player position. */
    fun applyCaptionsStyle(style: CaptionStyle) {
        // The template id is kept from the current style, or 0 when no style is set.
        val templateId = captionsStyleLiveData.value?.templateId ?: 0L
        val captionsStyle = CaptionsStyle(style.alignment, style.fontId, style.useBackground, style.color, templateId)
        setCaptionsStyle(captionsStyle)
        updateCurrentCaptionStyle(captionsStyle)
    }

    /** The sheet is gone: playback stops and the preview scroller is back. */
    fun onCaptionsSheetClosed() {
        setPlayable(false)
        setPreviewScroller(true)
    }

    /** Rebuilds the caption list from the effects each time the captions change. */
    suspend fun collectCaptionUpdates() {
        // Collecting a shared flow never returns normally, so the caller's coroutine stays
        // suspended here until it is cancelled.
        captionsFlow.collect { notifyEnableCaptions(effects as List<l8.j_2>) }
    }

    /**
     * Each call wakes every collector of captionsFlow: the two started in init and any running
     * collectCaptionUpdates.
     */
    fun notifyEffectsUpdated() {
        viewModelScope.launch { captionsFlow.emit(Unit) }
    }

    // Read by the timeline editor (TimelineEditorFragment) and the captions sheets.

    /** Events telling the captions sheet that captions cannot be made yet. */
    val captionsAvailability = CaptionsAvailability()

    /** The bounds of the timeline's total duration, from the editor settings. */
    @JvmField
    val durationLimits = app.editortools.DurationLimits(settings.minVideoDurationMs, settings.maxVideoDurationMs, settings.defaultDurationMs)

    /** The player as the captions sheets see it. */
    val captionsPlayer = CaptionsPlayer(this)

    /** Set when the editor is opened to look only; the fragment passes its argument. */
    var isReadOnly: Boolean? = null

    /** A text effect edited while the editor was hidden, applied when it is visible again. */
    var pendingEffect: TextEffect? = null

    /** The board's viewport (the area of the player the effects are placed on). */
    val undoAvailable = MutableLiveData<Viewport>()

    /** An effect picked to be added; the editor opens the captions sheet or the host's editor. */
    val showCaptionsEvent = MutableLiveData<OneShot<Any>>()

    /** The text style option chosen last in the text editor. */
    @set:JvmName("assignTextStyleOption")
    var textStyleOption: CaptionAlignmentStyle? = null

    fun setTextStyleOption(option: CaptionAlignmentStyle) {
        textStyleOption = option
    }

    /** Reports an action of the given screen to analytics. */
    fun trackAction(screen: String, action: Any) {
        analyticsTracker.track("$screen: $action")
    }

    /** The timeline index a new effect from [startMs] lasting [durationMs] goes on. */
    fun findLayer(startMs: Long, durationMs: Long, effects: List<*>): Int {
        // The !! cannot fail through this class's findFirstTimelineIndex, which falls back to a
        // new line instead of returning null; every element of effects must be a TimelineItem.
        @Suppress("UNCHECKED_CAST")
        return findFirstTimelineIndex(startMs, durationMs, effects as List<TimelineItem>)!!
    }

    /** The audio ranges captions are made for, each with whether it is checked. */
    val audioRanges = MutableLiveData<List<*>>()

    fun setAudioRanges(ranges: List<*>) {
        audioRanges.value = ranges
    }

    /**
     * The caption effects follow the caption list: a caption effect whose caption left the list
     * leaves the timeline (its files are deleted when it is editable); the others stay in order.
     */
    fun commitCaptions() {
        // Example: with list ids {A, B} and caption effects A, B and C, only C leaves the
        // timeline. Every effect passing d5_2.c must be an l8.i_2 for the cast below.
        val captionIds = (captionsListLiveData.value ?: emptyList()).map { it.item.id }.toSet()
        val removed = effects.filterIsInstance<TimelineItem>()
            .filter { d5_2.c(it) && (it as l8.i_2).a.uuid !in captionIds }
        // Nothing is emitted when no caption left the list, so the captionsFlow collectors do not
        // run for a commit that changes nothing.
        if (removed.isEmpty()) {
            return
        }
        for (effect in removed) {
            if (isEffectAllowed(effect)) {
                deleteEffectFiles(effect)
            }
        }
        val removedIds = removed.map { it.uuid }.toSet()
        updateEffects(effects.filterIsInstance<TimelineItem>().filter { it.uuid !in removedIds }, false)
        notifyEffectsUpdated()
    }

    /** The player is attached again after the screen resumes: the position is sent out again. */
    fun resumePlayback() {
        refreshPosition()
    }

    /**
     * Makes the captions again for the chosen language and the clips: the running upload stops,
     * with [clearCache] the captions kept for the language are dropped, and the upload starts.
     */
    suspend fun restartCaptions(clearCache: Boolean) {
        // The running work stops before the cache is cleared. The upload then uses the selected
        // language, or currentLanguage() when none is set.
        captionsProcessor.stopProcessing()
        if (clearCache) {
            captionsProcessor.clearCurrentCache()
        }
        captionsProcessor.uploadAudio(viewModelScope, selectedLanguageLiveData.value ?: currentLanguage(), clips, timelines)
    }

    /** After an error the captions are made again, keeping what is cached. */
    suspend fun reloadCaptions() {
        restartCaptions(false)
    }

    /** The caption with the style read from the sheet, under the template chosen now. */
    fun withCaptionStyle(effect: l8.i_2, style: CaptionStyle): l8.i_2 {
        // Unlike applyCaptionsStyle, nothing is stored and the timeline is not touched; the caller
        // only gets the re-rendered copy.
        val templateId = captionsStyleLiveData.value?.templateId ?: 0L
        return setMaskCoordinatesAndBitmap(
            effect,
            CaptionsStyle(style.alignment, style.fontId, style.useBackground, style.color, templateId)
        )
    }

    /**
     * Moving to an AnimatedTemplate restores the regular fonts when the session's template is not
     * AnimatedTemplate.DEFAULT. Moving from an AnimatedTemplate to another kind loads the template
     * fonts. The fonts are updated before the template is applied.
     */
    fun setTemplate(template: CaptionTemplate) {
        val session = editorSession
        if (template is AnimatedTemplate) {
            if (session.template != AnimatedTemplate.DEFAULT) {
                updateFonts(session.fonts)
            }
        } else if (session.template is AnimatedTemplate) {
            updateFonts(session.templateFonts)
        }
        session.applyTemplate(template)
    }

    companion object {
        private const val INDEX_CHANGE_THRESHOLD_MS = 100L

        @JvmStatic
        fun toCheckableCaptions(effects: List<l8.j_2>): List<Checkable<Caption>> {
            return effects.map { effect ->
                effect as l8.i_2
                val uuid = effect.a.uuid
                val startMs = effect.b
                val endMs = effect.c + startMs
                val text = effect.g.a
                Checkable(Caption(uuid, startMs, endMs, text), false)
            }
        }

        /** A copy of the effect list, kept apart from later changes to the list. */
        @JvmStatic
        fun copyEffects(effects: List<*>): List<Any?> = ArrayList(effects)

        @JvmStatic
        fun filterCaptionEffects(effects: List<l8.j_2>): List<l8.j_2> {
            return effects.filter { d5_2.c(it) }
        }
    }
}

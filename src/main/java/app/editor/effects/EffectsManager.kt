package app.editor.effects

import analytics.AnalyticsTracker
import android.content.Context
import android.net.Uri
import android.os.ParcelUuid
import android.os.Looper
import android.util.Log
import android.util.Size
import androidx.lifecycle.O_2
import androidx.lifecycle.Observer
import app.captions.EditorTool
import app.captions.VevProcessor
import app.dispatch6.EditorSession
import app.dispatch6.EditorSessionV2
import app.editor4.BeautyBackgroundEffectsViewModel
import app.video.export.ImageFileWriter
import aspects.EffectsPlayer
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.effects.FadeEffect
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import editor.TimelineState
import editor.TrackEventSource
import effects.AddAudioButtonEffect
import effects.CaptionEffect
import effects.OverlayEffect2
import effects.StickerEffect
import effects.TextEffect
import effects.timed.CheckableEffectsBundle
import effects.timed.EffectStacks
import effects.timed.SpeedTimedEffect
import effects.timed.TimedEffect
import effects.timed.TimelineItem
import effects.timed.VisualTimedEffectData
import java.util.UUID
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The effects of the V2 editor: the items on its timeline (visual, speed, color, mask and
 * transition effects, music, captions, stickers and drawings), the one selected, the lists of
 * effects offered in the panels, and the session the effects are saved with. Every change is
 * published on [effectsLive] as the new list.
 */
class EffectsManager(
    context: Context,
    @JvmField val editorEffects: EditorEffects,
    arEffectsSource: BeautyBackgroundEffectsViewModel,
    @JvmField val effectsPlayer: EffectsPlayer,
    @JvmField val analyticsTracker: AnalyticsTracker,
    @JvmField val trackEventSource: TrackEventSource,
    editorSession: EditorSession,
    @JvmField val imageFileWriter: ImageFileWriter,
    @JvmField val editorEffectsRepository: EditorEffectsRepository,
    textEffectRepository: TextEffectRepository,
    defaultEffectProvider: DefaultEffectProvider,
    effectsHolder: EffectsHolder,
    colorEffectFactory: ColorEffectFactory,
    @JvmField val objectFactory: ObjectEffectFactory,
) : BaseEffectsManager(
    null,
    context,
    arEffectsSource,
    defaultEffectProvider,
    textEffectRepository,
    effectsHolder,
    colorEffectFactory,
) {

    private val items = ArrayList<TimelineItem>()

    /** The effects on the timeline, published after each change. */
    @JvmField
    val effectsLive = O_2()

    /** Overlay effects (captions, drawings) added since the editor opened. */
    @JvmField
    val overlayEffects = ArrayList<OverlayEffect2>()

    /** Text effects added since the editor opened. */
    @JvmField
    val addedTextEffects = ArrayList<Any?>()

    /** The visual and speed effects as last saved. */
    @JvmField
    val sourceEffects = EffectStacks(null, 3)

    @JvmField
    var sessionState: EditorSessionV2? = null

    /** The session the effects are saved with; set when the editor prepares, before it is read. */
    var session: EditorSessionV2
        get() = checkNotNull(sessionState) { "session is not set" }
        set(value) {
            sessionState = value
        }

    /** The music effects on the timeline, as last published. */
    @JvmField
    val stateFlow = MutableStateFlow<List<EditorMusicEffect>>(emptyList())

    /** The caption open in the text input, if any. */
    @JvmField
    var editingTextEffect: CaptionEffect? = null

    @JvmField
    val sessionHelper: EditorSession = editorSession

    /** The visual, time and transition effects offered, as providers. */
    val effectProviders: EditorEffects
        get() = editorEffects

    /** Holds the transition effects offered. */
    @JvmField
    val effectsRepository: EffectsHolder = effectsHolder

    @JvmField
    val textRepository: TextEffectRepository = textEffectRepository

    @JvmField
    val textEffectRepository: TextEffectRepository = textEffectRepository

    /** The fonts, colors and styles of the text being edited. */
    val textManager: TextEffectRepository
        get() = textEffectRepository

    val textEditor: TextEffectRepository
        get() = textEffectRepository

    /** The transitions offered, with their "none" entry. */
    val transitionProvider: EffectsHolder
        get() = effectsRepository

    /** The "none" entries offered first in the color and visual effect lists. */
    val defaultColorEffect: Effect
        get() = noneColorEffect

    val defaultVisualEffect: Effect
        get() = noneVisualEffect

    /** The "none" entry offered first in the effect lists. */
    @JvmField
    val defaultEffect: Effect = defaultEffectProvider.defaultEffect

    @JvmField
    var currentCaption: CaptionEffect? = null

    @JvmField
    var isMusicAvailable: Boolean = true

    @JvmField
    var videoSize: Size? = null

    private var videoVolume = 1f

    val captionEffects: ArrayList<CaptionEffect>
        get() = synchronized(items) { ArrayList(items.filterIsInstance<CaptionEffect>()) }

    /** The music effects that play with the video. */
    val playbackEffects: List<Any?>
        get() = synchronized(items) { items.filterIsInstance<EditorMusicEffect>() }

    fun getVideoVolume(): Float = videoVolume

    fun setVideoVolume(volume: Float) {
        videoVolume = volume
    }

    /** The music effects on the timeline, published with the effects. */
    @JvmField
    val audioEffectsLive = O_2()

    /** The effect state the editor's view follows; posted by the editor (null when it clears). */
    @JvmField
    val effectStateLive = O_2()

    /** How the video's sound and the music are mixed; set by the editor. */
    @JvmField
    var audioMix: Any? = null

    /** The music effects on the timeline (a copy). */
    val musicEffects: MutableList<EditorMusicEffect>
        get() = ArrayList(audioEffects())

    /** The effects on the timeline and the clip ranges, with the saved visual and speed effects. */
    @JvmField
    val effectsSnapshot = EffectsSnapshot()

    inner class EffectsSnapshot {
        /** The timeline's items themselves: clearing them empties the timeline. */
        val effects: MutableList<TimelineItem>
            get() = items

        @JvmField
        val ranges = ArrayList<Any?>()

        /** A copy of the saved visual and speed effects. */
        fun snapshot(): EffectStacks = sourceEffects.copy()
    }

    /** The timeline's speed changes, read as a snapshot (for timing a voice recording). */
    @JvmField
    val timeline = SpeedTimeline()

    inner class SpeedTimeline {
        /** The speed effects on the timeline now. */
        fun snapshot(): SpeedSnapshot = SpeedSnapshot(getEffectList().filterIsInstance<SpeedTimedEffect>())
    }

    /** The speed effects of the timeline at one moment. */
    class SpeedSnapshot(@JvmField val changes: List<SpeedTimedEffect>)

    /** What the text input shows for a new text. */
    val textEditorData: TextInputState
        get() = TextInputState(textState.text, textState.actionsState, textState.textEffect, textState.lowerThirdEffect)

    fun hasCaptions(): Boolean = captionEffects.isNotEmpty()

    fun audioEffects(): List<EditorMusicEffect> = synchronized(items) { items.filterIsInstance<EditorMusicEffect>() }

    fun selectedEffect(): TimelineItem? = getSelectedEffect()

    /** The selected effect when it is a text effect. */
    val selectedTextEffect: TextEffect?
        get() = getSelectedEffect() as? TextEffect

    fun select(effect: TimelineItem?, immediate: Boolean) = selectEffect(effect, immediate)

    fun selectEffect(effect: TimelineItem?) = selectEffect(effect, true)

    /**
     * The effects on the timeline. Every item counts as loaded once it is on the timeline, so
     * [loadedOnly] gives the same list.
     */
    fun getEffectList(loadedOnly: Boolean = false): List<TimelineItem> = synchronized(items) { ArrayList(items) }

    fun getEffectsListWithDefaults(loadedOnly: Boolean): ArrayList<TimelineItem> = ArrayList(getEffectList(loadedOnly))

    /** The effects on the timeline with the given ones in place of those with their uuid, or added. */
    fun getEffectsList(added: List<*>, loadedOnly: Boolean): ArrayList<TimelineItem> {
        val list = getEffectsListWithDefaults(loadedOnly)
        for (item in added) {
            if (item !is TimelineItem) continue
            val index = list.indexOfFirst { it.uuid == item.uuid }
            if (index >= 0) list[index] = item else list.add(item)
        }
        return list
    }

    fun toTimelineEffects(effects: List<*>, loadedOnly: Boolean): List<TimelineItem> = effects.filterIsInstance<TimelineItem>()

    /**
     * The timeline now holds exactly [effects]. With [save] the session is saved and the visual and
     * speed effects become the saved ones. Unless [keepSelection], a selection that is no longer on
     * the timeline is cleared.
     */
    fun notifyContentChanged(effects: List<*>, save: Boolean, immediate: Boolean = false, keepSelection: Boolean = false) {
        synchronized(items) {
            items.clear()
            // One entry an effect: of two with one uuid (an overlay and the item that plays it), the later stays.
            items.addAll(effects.filterIsInstance<TimelineItem>().asReversed().distinctBy { it.uuid ?: it }.asReversed())
        }
        val selected = getSelectedEffect()
        if (!keepSelection && selected != null && getEffectList().none { it.uuid == selected.uuid }) {
            selectEffect(null, immediate)
        }
        if (save) {
            saveSession()
        }
        publish(immediate)
    }

    /** Publishes the effects, the music among them and the timeline (its rows, and the visual and speed effects it plays). */
    private fun publish(immediate: Boolean) {
        val list = getEffectList()
        val music = list.filterIsInstance<EditorMusicEffect>()
        stateFlow.value = music
        val played = EffectStacks(null, 3)
        list.filterIsInstance<VisualTimedEffectData>().forEach { played.visualStack.push(it) }
        list.filterIsInstance<SpeedTimedEffect>().forEach { played.speedStack.push(it) }
        val timeline = Timeline(list, list.maxOfOrNull { it.timelineIndex + 1 } ?: 0, TimelineState.durationHelper, played)
        for ((live, value) in listOf(audioEffectsLive to music, effectsLive to list, effectStateLive to timeline)) {
            if (immediate && Looper.myLooper() == Looper.getMainLooper()) {
                live.setValue(value)
            } else {
                live.postValue(value)
            }
        }
    }

    private fun saveSession() {
        sourceEffects.visualStack.clear()
        sourceEffects.speedStack.clear()
        for (item in getEffectList()) {
            if (item is VisualTimedEffectData) {
                sourceEffects.visualStack.push(item)
            } else if (item is TimedEffect) {
                sourceEffects.speedStack.push(item)
            }
        }
        val session = sessionState
        if (session != null) {
            (sessionHelper as? app.dispatch6.SessionEditor)?.saveSessionV2(session)
        }
    }

    /** The effect picked in the effects panel, kept while it is made ready, and the panel that takes it up then. */
    class EffectSelection {
        @JvmField
        var effectUri: Uri? = null

        @JvmField
        var panel: app.captions2.EffectsSheetCallback? = null
    }

    val selection = EffectSelection()

    /**
     * The restored [effects] at the video [size]: the size is kept for the effects made later
     * (transitions), and the effects go to the timeline in place of those with their uuids, unsaved.
     */
    fun applyEffects(effects: ArrayList<*>, size: Size) {
        videoSize = size
        notifyContentChanged(getEffectsList(effects, true), false, false, true)
    }

    /**
     * A sticker made of [params] in place of the applied one (the selected sticker): at its start,
     * line and place, lasting [durationMs], saved and selected. Null when no sticker is applied or
     * the sticker's image cannot be stored.
     */
    fun publishMasks(params: StickerEffectParams, durationMs: Int): TimelineItem? {
        val applied = getSelectedEffect() as? StickerEffect ?: return null
        val uuid = ParcelUuid(UUID.randomUUID())
        val uri = imageFileWriter.saveGif(uuid.toString(), params.stickerBuffer) ?: return null
        val sticker = StickerEffect(
            uuid, applied.startOnTimelineMs, durationMs.toLong(), applied.timelineIndex,
            applied.coordinatesParams, uri, params.title, params.hiResUrl
        )
        val list = getEffectList().filter { it.uuid != applied.uuid } + sticker
        notifyContentChanged(list, true, true, true)
        selectEffect(sticker, true)
        return sticker
    }

    fun addEffects(effects: List<*>, save: Boolean, immediate: Boolean = false) {
        notifyContentChanged(getEffectsList(effects, true), save, immediate)
    }

    fun addPlaybackEffect(effect: TimelineItem, save: Boolean) = addEffects(listOf(effect), save)

    /** Adds the effect to the timeline, saved, and returns it. */
    fun addEffect(effect: TimelineItem): TimelineItem {
        addEffects(listOf(effect), true)
        return effect
    }

    /** The item that draws an overlay (a text) on the video: the overlay keeps its place once it is on the timeline. */
    fun putTimelineItem(effect: TimelineItem, save: Boolean) {
        if (getEffectList().none { it.uuid == effect.uuid && it is OverlayEffect2 }) {
            addEffects(listOf(effect), save)
        }
    }

    fun applyEffect(effect: TimelineItem, save: Boolean) = addEffects(listOf(effect), save, true)

    fun upsertMusicEffect(effect: EditorMusicEffect) = addEffects(listOf(effect), false)

    /** The played effect takes the place of the one it replaces, and is saved. */
    fun addCheckableEffect(effect: TimedEffect, replaced: TimelineItem?) {
        val list = getEffectsListWithDefaults(true)
        if (replaced != null) {
            list.removeAll { it.uuid == replaced.uuid }
        }
        list.add(effect)
        notifyContentChanged(list, true, true, true)
    }

    fun updateEffect(effect: TimelineItem, save: Boolean = true) = notifyContentChanged(getEffectsList(listOf(effect), true), save, true, true)

    fun removeEffect(effect: TimelineItem, immediate: Boolean, save: Boolean) {
        Log.d("VEV2EffectsManager", "Remove effect " + effect.uuid)
        notifyContentChanged(getEffectList().filter { it.uuid != effect.uuid }, save, immediate)
    }

    fun removeEffectByUuid(uuid: UUID) {
        notifyContentChanged(getEffectList().filter { it.uuid?.uuid != uuid }, true, true)
    }

    fun removeEffects(effects: List<*>) {
        val uuids = effects.filterIsInstance<TimelineItem>().map { it.uuid }.toSet()
        notifyContentChanged(getEffectList().filter { it.uuid !in uuids }, true, true)
    }

    /** Removes the selected effect, saved, and returns it; null when none is selected. */
    fun deleteSelected(canUndo: Boolean, immediate: Boolean): TimelineItem? {
        val selected = getSelectedEffect() ?: return null
        selectEffect(null, immediate)
        removeEffect(selected, immediate, true)
        return selected
    }

    /** Removes the selected effect and returns it; null when none is selected. */
    fun removeSelectedEffect(): TimelineItem? {
        val selected = getSelectedEffect() ?: return null
        selectEffect(null, true)
        removeEffect(selected, true, true)
        return selected
    }

    fun removeTransitions() {
        val transitions = getTransitionEffects().map { it.effectUri }.toSet()
        notifyContentChanged(getEffectList().filter { !(it is VisualTimedEffectData && it.uri in transitions) }, true, true)
    }

    fun addCaptions(captions: List<*>) = addEffects(captions, true, true)

    /** The captions of an undo or redo step come back in place of the current ones. */
    fun restoreCaptions(captions: List<*>) = updateCaptions(captions, true)

    /** The captions of a redone apply step are added. */
    fun applyCaptions(captions: List<*>) = addCaptions(captions)

    /** The captions become the given ones; captions not among them are removed. */
    fun updateCaptions(captions: List<*>, save: Boolean) {
        val newCaptions = captions.filterIsInstance<CaptionEffect>()
        val list = ArrayList(getEffectList().filter { it !is CaptionEffect })
        list.addAll(newCaptions)
        notifyContentChanged(list, save, true, true)
    }

    /** The changed effects replace those with their uuid; the removed uuids leave the timeline. */
    fun applyChanges(change: EffectsChange) {
        val removed = change.removed
        val list = getEffectsList(change.updated, true).filter { it.uuid !in removed && it.uuid?.uuid !in removed }
        notifyContentChanged(list, true, true, true)
    }

    /** The transition of [effect] over [range], at the preferred video size; null when none can be made. */
    fun addTransitionEffect(effect: Effect, range: EffectPlaybackSegment, size: Size?): TimedEffect? {
        val transition = VevProcessor.createTimedEffect(effect, range, size ?: videoSize ?: Size(0, 0), null) ?: return null
        addEffects(listOf(transition), true)
        return transition
    }

    private fun getTransitionEffects(): List<Effect> =
        ((effectsRepository.lazyDelegate as Lazy<*>).value as? List<*>)?.filterIsInstance<Effect>() ?: emptyList()

    private fun publishChecked(tool: EditorTool, checkedUri: Uri?, effects: List<*>) {
        val title = context.getString(tool.stringRes)
        effectsLiveData.l(CheckableEffectsBundle(r7_2.x(checkedUri, effects), title, getSelectedEffect()))
    }

    fun notifyColorEffectsChanged(checkedUri: Uri) = notifyColorEffectsChanged(checkedUri, getSelectedEffect())

    fun publishVisualEffects(previewUri: Uri) = notifyVisualEffectsChanged(previewUri, getSelectedEffect() as? VisualTimedEffectData)

    fun publishTransitions(checkedUri: Uri) = publishChecked(EditorTool.TRANSITIONS, checkedUri, listOf(defaultEffect) + getTransitionEffects())

    /** The checked mask's uri while the masks list is open. */
    private var maskUri: Uri = Uri.EMPTY

    /** The item selected as the masks list opened, which its rows' taps hand on (a pick belongs to one opening). */
    private var maskItem: TimelineItem? = null

    /**
     * Publishes the masks list again as the masks change (loaded, downloading, ready); the list's close removes it.
     * The mask tapped to be downloaded ([selection], its cloud archive named as the mask) is checked once it is
     * ready, as if tapped again.
     */
    @JvmField
    val maskObserver = Observer<List<Effect>> { masks ->
        publishChecked(EditorTool.MASKS, maskUri, listOf(noneVisualEffect) + masks)
        val picked = selection.effectUri?.lastPathSegment?.removeSuffix(".zip")
        masks.firstOrNull { it.isLocal && it.title == picked }?.let {
            selection.effectUri = null
            selection.panel?.onEffectRemoved(it, maskItem)
        }
    }

    /**
     * The masks list: none, then the masks of the AR effects (the licence's cloud list, loaded as the
     * list opens), checked by [checkedUri].
     */
    fun applyMaskUri(checkedUri: Uri) {
        maskUri = checkedUri
        val masks = arEffectsSource.processingEffectsMediator
        if (!masks.hasObservers()) {
            maskItem = getSelectedEffect()
            selection.effectUri = null
            masks.observeForever(maskObserver)
            MainScope().launch { arEffectsSource.prefetchEffects() }
        }
        publishChecked(EditorTool.MASKS, checkedUri, listOf(noneVisualEffect) + masks.value.orEmpty())
    }

    fun submitEffects(checkedUri: Uri, effects: List<*>) = publishChecked(EditorTool.VISUAL, checkedUri, effects)

    // Steps that complete at once; the continuation is only the completion of the call.

    /**
     * A sticker of the picked [params] (StickerEffectParams) over [range] (the EffectPlaybackSegment at the playhead),
     * its GIF stored, at the sheet's size in the middle of the video [size]: saved and selected. Null when the
     * GIF cannot be stored.
     */
    fun addStickerEffect(range: Any?, params: Any?, size: Any?, continuation: Any?): Any? {
        val segment = range as? EffectPlaybackSegment ?: return null
        val sticker = params as? StickerEffectParams ?: return null
        val uuid = ParcelUuid(UUID.randomUUID())
        val uri = imageFileWriter.saveGif(uuid.toString(), sticker.stickerBuffer) ?: return null
        val video = size as? Size ?: videoSize ?: Size(sticker.width, sticker.height)
        val coordinates = com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams(
            (video.width - sticker.width) / 2f, (video.height - sticker.height) / 2f,
            sticker.width.toFloat(), sticker.height.toFloat(), 1f
        )
        val effect = StickerEffect(
            uuid, segment.playbackStartMs, segment.playbackEndMs - segment.playbackStartMs, segment.trackIndex,
            coordinates, uri, sticker.title ?: "", sticker.hiResUrl
        )
        addEffects(listOf(effect), true, true)
        selectEffect(effect, true)
        return effect
    }

    fun replaceGif(sticker: Any?, index: Int, continuation: Any?): Any? {
        if (sticker is TimelineItem) updateEffect(sticker)
        return sticker
    }

    fun appendSoundWave(effect: Any?, continuation: Any?): Any? {
        if (effect is EditorMusicEffect) upsertMusicEffect(effect)
        return kotlin.Unit
    }

    /** Puts the caption on the timeline in place of the one with its uuid, saved. */
    fun applyCaptionEffect(effect: Any?, continuation: Any?): Any? {
        if (effect is TimelineItem) addEffects(listOf(effect), true, true)
        return kotlin.Unit
    }

    fun prepareHeavyEffects(effects: Any?, positionMs: Any?, continuation: Any?): Any? = kotlin.Unit

    fun setUndoRedoSnapshot(snapshot: Any?, save: Boolean, continuation: Any?): Any? {
        if (snapshot is List<*>) notifyContentChanged(snapshot, save, true)
        return kotlin.Unit
    }

    /**
     * Adds the music of [range] (a music effect, or the track the music browser picked: its range of the file) at
     * [positionMs] on the given timeline index; null when there is none.
     */
    fun addAudioTrack(range: Any?, index: Int, positionMs: Long, canUndo: Boolean, recordHistory: Boolean, continuation: Any?): Any? {
        val music = range as? EditorMusicEffect ?: (range as? app.media2.ThumbRange)?.let {
            EditorMusicEffect(ParcelUuid(it.trackId), it.localUri, it.durationMs, it.fromMs, positionMs, false, 1.0f, index,
                it.localUri, it.durationMs, null, FadeEffect.EMPTY, false, null, it.title, it.toMs, null, MusicEffectType.TRACK, it.artist)
        } ?: return null
        val placed = music.copy(startOnTimelineMs = positionMs, timelineIndex = index)
        addEffects(listOf(placed), true, true)
        return placed
    }

    companion object {
        @JvmStatic
        fun getEffectsListWithDefaults(manager: EffectsManager, loadedOnly: Boolean, mask: Int): ArrayList<TimelineItem> =
            manager.getEffectsListWithDefaults(loadedOnly)

        @JvmStatic
        fun getEffectsListWithDefaults(manager: EffectsManager, loadedOnly: Boolean): ArrayList<TimelineItem> =
            manager.getEffectsListWithDefaults(loadedOnly)

        @JvmStatic
        fun `getEffectsListWithDefaults$default`(manager: EffectsManager, loadedOnly: Boolean, mask: Int): ArrayList<TimelineItem> =
            manager.getEffectsListWithDefaults(loadedOnly)

        @JvmStatic
        fun `notifyContentChanged$default`(manager: EffectsManager, effects: List<*>, save: Boolean, immediate: Boolean, keepSelection: Boolean, mask: Int) =
            manager.notifyContentChanged(effects, save, if (mask and 4 != 0) false else immediate, if (mask and 8 != 0) false else keepSelection)

        @JvmStatic
        fun `onContentChanged$default`(manager: EffectsManager, effects: List<*>, save: Boolean, immediate: Boolean, keepSelection: Boolean, mask: Int) =
            `notifyContentChanged$default`(manager, effects, save, immediate, keepSelection, mask)

        @JvmStatic
        fun `updateCaptionEffect$default`(manager: EffectsManager, caption: CaptionEffect, save: Boolean, mask: Int) =
            manager.updateEffect(caption, if (mask and 2 != 0) true else save)

        @JvmStatic
        fun removeEffectWithDefaults(manager: EffectsManager, effect: TimelineItem, mask: Int) = manager.removeEffect(effect, false, true)

        @JvmStatic
        fun removeEffectWithDefaults(manager: EffectsManager, effect: TimelineItem) = manager.removeEffect(effect, false, true)

        @JvmStatic
        fun removeSelectedEffectWithDefaults(manager: EffectsManager, mask: Int): TimelineItem? = manager.removeSelectedEffect()

        /** The effect takes its new place on the timeline (bit 2 of mask: not saved). */
        @JvmStatic
        fun applyToTimeline(manager: EffectsManager, effect: TimelineItem?, save: Boolean, mask: Int) {
            if (effect != null) manager.updateEffect(effect, if (mask and 2 != 0) false else save)
        }
    }
}

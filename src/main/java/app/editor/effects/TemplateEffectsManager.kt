/*
 * Builds and keeps the effect set for a template-based edit. loadTemplateEffects downloads the
 * template's audio and turns each template entry into a color, transition, visual or text effect.
 * It then publishes those effects, together with one music effect, as a single
 * TemplateEffectsState. Every later edit (remove, replace, restore) copies the current lists,
 * changes the copy and writes it back through update, so the state is always swapped as a whole.
 * durationHelper and canvasSize are read when the load runs, so they must hold the template's
 * pages and size before loading.
 */
package app.editor.effects

import android.content.Context
import android.net.Uri
import android.os.ParcelUuid
import android.util.Log
import android.util.Size
import app.editor4.BeautyBackgroundEffectsViewModel
import app.effects.EffectRegistry
import app.media4.UrlUtils
import app.video.PageSizeIndex
import com.fenriro.sdk.core.effects.FadeEffect
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProviderImpl
import com.fenriro.sdk.effects.ve.visual.FxEffectProvider
import com.fenriro.sdk.veui.data.templates.Template
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import editor.model.Dimensions
import editor.model.WindowEffectBundle
import effects.CaptionEffect
import effects.timed.VisualTimedEffectData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import services.TemplateTrackDownloader

/**
 * Controls the effects and the music track of a [Template] and holds them in a [TemplateEffectsState].
 * Uses [TemplateTrackDownloader] to download the audio track of the template.
 */
class TemplateEffectsManager(
    config: EditorEffects,
    context: Context,
    val trackDownloader: TemplateTrackDownloader,
    private val arEffectsRepository: BeautyBackgroundEffectsViewModel,
    presetEffectsRepositorySource: TextEffectRepository,
    private val visualEffectsFlow: DefaultEffectProvider,
    private val transitionEffectsFlow: EffectsHolder,
    colorEffectsRepository: ColorEffectFactory,
) : BaseEffectsManager(
    config,
    context,
    arEffectsRepository,
    visualEffectsFlow,
    presetEffectsRepositorySource,
    transitionEffectsFlow,
    colorEffectsRepository,
) {

    /**
     * Internal backing flow; each change in this class goes through update, so a new
     * TemplateEffectsState replaces the old one as a whole.
     */
    @JvmField internal val _state: MutableStateFlow<TemplateEffectsState> =
        MutableStateFlow(TemplateEffectsState())
    /**
     * This returns a snapshot of the current value, not a flow, so callers that need to react to
     * changes have to observe _state.
     */
    val state: TemplateEffectsState
        get() = _state.value

    /**
     * Maps millisecond times to page positions and totals the pages; loadTemplateEffects and
     * getTrackRange read it at call time, so it has to describe the template's pages before either
     * is called.
     */
    var durationHelper: PageSizeIndex = PageSizeIndex()
    /**
     * Starts at 0x0; color and text effects are created against whatever size is set when
     * loadTemplateEffects runs.
     */
    var canvasSize: Size = Size(0, 0)

    init {
        // The text effect repository's renderer is set up once at construction, before any text
        // effect is created from a template.
        presetEffectsRepositorySource.initRenderer()
    }

    /**
     * Returns the time window of one page: start is the sum of all earlier page durations and
     * finish adds this page's own duration. For pages of 2000, 3000 and 1500 ms, position 1 gives
     * start 2000 and finish 5000, and positions outside the list give null.
     */
    fun getTrackRange(position: Int): WindowEffectBundle? {
        if (position < 0 || position >= durationHelper.pageInfos.size) return null
        // The cast expects a WindowBundle; any other page info type throws ClassCastException.
        val info = durationHelper.pageInfos[position] as editor.model.WindowBundle
        val pageDuration = info.durationMs.toInt()
        val start = durationHelper.sumBefore(position)
        val finish = start + pageDuration
        return WindowEffectBundle(
            start,
            finish,
            Dimensions(position, 0),
            durationHelper.getPosition(finish)
        )
    }

    /**
     * Downloads the audio track of a [Template] and creates the music, visual and text effects of the template.
     * Returns false if the track could not be downloaded.
     */
    suspend fun loadTemplateEffects(template: Template): Boolean {
        // Prefetching runs before the download, and because the state is only written at the end
        // of this method, a failed download afterwards leaves the previous state untouched.
        arEffectsRepository.prefetchEffects()

        // A null download result ends loading with false.
        val localTrack = trackDownloader.download(Uri.parse(template.audioUrl)) ?: return false

        // The music length is the pages' total (durationHelper.itemCount), not the track's own length, which is passed
        // separately.
        val musicEffect =
            EditorMusicEffect(
                ParcelUuid(localTrack.trackId),
                localTrack.localUri,
                durationHelper.itemCount.toLong(),
                0L,
                0L,
                false,
                1.0F,
                0,
                localTrack.localUri,
                localTrack.durationMs,
                null,
                FadeEffect.EMPTY,
                false,
                UrlUtils.toUri(template.audioUrl),
                localTrack.title,
                localTrack.durationMs,
                null,
                MusicEffectType.TRACK,
                localTrack.artist,
                localTrack.localUri,
                "",
                template.audioUrl,
            )

        // Color, transition and visual effects collect into one list, and text effects into a
        // separate one, matching the two lists of TemplateEffectsState.
        val visualEffects = mutableListOf<VisualTimedEffectData>()
        val objectEffects = mutableListOf<CaptionEffect>()

        // Each entry is handled by its type string; an entry that cannot be built is logged and
        // skipped, and the remaining entries are still processed.
        template.effects.forEach {
            val type = it.type
            val start = it.start
            val name = it.name
            when (type) {
                "color" -> {
                    // mapArEffects is called again for every color entry, and the title match
                    // ignores case on both sides, so a template name "Sepia" finds an effect
                    // titled "sepia".
                    val visualNamedEffects = mapArEffects()
                    val colorEffect = visualNamedEffects.find { effect ->
                        effect.title.lowercase() == name.lowercase()
                    }?.let { found ->
                        ColorEffectFactory.createFullVideoColorEffect(
                            found,
                            canvasSize,
                            durationHelper,
                        )
                    }

                    if (colorEffect != null) {
                        visualEffects.add(colorEffect)
                    } else {
                        Log.w(
                            "TemplateEditorManager",
                            "Cannot create color effect by name = $name"
                        )
                    }
                }

                "transition" -> {
                    // Only the template name is lowercased here, so a registry key must already be
                    // lowercase to match.
                    val transitionName = name.lowercase()
                    val transitionContext = transitionEffectsFlow.context
                    val descriptor = EffectRegistry.transitionEffects.values.firstOrNull { info ->
                        info.key == transitionName
                    }
                    // a transition lasts 500 ms, the provider takes its duration in seconds
                    val provider = descriptor?.let { info ->
                        TransitionEffectProviderImpl(transitionContext, (500L / 1000.0).toFloat(), info)
                    }
                    val timedEffect = if (provider != null) {
                        val drawable = provider.provide()
                        // Transitions need only a start time; a null start is logged and the entry
                        // is dropped.
                        if (start == null) {
                            Log.w(
                                "TransitionEffectsRepository",
                                "Cannot create transition effect: start position is null!"
                            )
                            null
                        } else {
                            // A transition always ends 500 ms after its start: start 1200 gives
                            // end 1700, and both times are converted to page positions through
                            // durationHelper.
                            val end = start + 500
                            // The provider's title, lowercased, is what links this transition to
                            // an entry in transitionEffectsFlow; if the resource lookup throws,
                            // the title falls back to empty instead of aborting the load.
                            val title = try {
                                transitionContext.getString(provider.titleRes).lowercase()
                            } catch (e: Throwable) {
                                ""
                            }
                            // Only a VisualEffectDrawable can become a timed effect; any other
                            // drawable drops the entry.
                            if (drawable is VisualEffectDrawable) {
                                // When no entry matches, effectUri is Uri.EMPTY and the effect is
                                // still created.
                                val effectUri = transitionEffectsFlow.lazyDelegate.value.firstOrNull { found ->
                                    found.title.lowercase() == title
                                }?.effectUri ?: Uri.EMPTY
                                VisualTimedEffectData(
                                    drawable,
                                    durationHelper.getPosition(start),
                                    start,
                                    durationHelper.getPosition(end),
                                    end,
                                    0,
                                    effectUri,
                                    it.name,
                                    false,
                                    ParcelUuid(drawable.uuid),
                                )
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }

                    if (timedEffect != null) {
                        visualEffects.add(timedEffect)
                    } else {
                        Log.w("TemplateEditorManager", "Cannot create transition effect by name = $name")
                    }
                }

                "visual" -> {
                    val visualName = name.lowercase()
                    val visualContext = visualEffectsFlow.context
                    val descriptor = EffectRegistry.visualEffects.values.firstOrNull { info ->
                        info.key == visualName
                    }
                    val drawable = descriptor?.let { info ->
                        FxEffectProvider(visualContext, info).provide()
                    }
                    val timedEffect = if (drawable is VisualEffectDrawable) {
                        val end = it.end
                        // Unlike transitions, visual effects need both start and end from the
                        // template; if either one is null, the entry is dropped.
                        if (start != null && end != null) {
                            // The URI lookup compares lowercased titles with the lowercased
                            // template name directly, whereas transitions compare against the
                            // provider's resource title.
                            val effectUri = visualEffectsFlow.lazyDefault.value.firstOrNull { found ->
                                found.title.lowercase() == visualName
                            }?.effectUri ?: Uri.EMPTY
                            VisualTimedEffectData(
                                drawable,
                                durationHelper.getPosition(start),
                                start,
                                durationHelper.getPosition(end),
                                end,
                                0,
                                effectUri,
                                it.name,
                                false,
                                ParcelUuid(drawable.uuid),
                                true,
                            )
                        } else {
                            Log.w(
                                "VisualEffectsRepository",
                                "Cannot create effect: start or end position is null!"
                            )
                            null
                        }
                    } else {
                        // A missing registry key and a non-VisualEffectDrawable result both end up
                        // here, and the entry is logged a second time below with its original
                        // name.
                        Log.w("VisualEffectsRepository", "Cannot create visual drawable by name = $visualName")
                        null
                    }

                    if (timedEffect != null) {
                        visualEffects.add(timedEffect)
                    } else {
                        Log.w("TemplateEditorManager", "Cannot create visual effect by name = $name")
                    }
                }

                "text" -> {
                    // Text entries are built by effectsStore against the current canvasSize; a
                    // null result is logged together with the entry's params.
                    val effect =
                        effectsStore.createEffectFromTemplate(it, canvasSize, false)
                    if (effect != null) {
                        objectEffects.add(effect)
                    } else {
                        Log.w(
                            "TemplateEditorManager",
                            "Cannot create text effect by params = ${it.params}"
                        )
                    }
                }

                else -> Log.w(
                    "TemplateEditorManager",
                    "Cannot create effect: not supported type = $type"
                )
            }
        }

        // The whole state is replaced in one write: earlier visual, music and text effects are
        // discarded, and the music list holds just this one track.
        _state.update {
            TemplateEffectsState(
                visualEffects,
                listOf(musicEffect),
                objectEffects,
            )
        }

        return true
    }

    /**
     * Removes the visual effect with the matching stable uuid; a null effect is only logged, and
     * an unknown uuid leaves the list as it was, though a copied state is still written.
     */
    fun removeVisualEffect(effect: VisualTimedEffectData?) {
        if (effect == null) {
            Log.w(
                "TemplateEditorManager",
                "Cannot remove effect: null!"
            )
            return
        }

        _state.update {
            val left = it.visualEffects.toMutableList()
            val index = TemplateEffectsState.indexOfStableUuid(left, effect.uuid.uuid)
            if (index >= 0) {
                left.removeAt(index)
            }
            it.copy(visualEffects = left)
        }
    }

    /**
     * Swaps the effect in at the index indexOfBackgroundEffect reports, which keeps its place in
     * the list, or appends it when that index is negative.
     */
    fun replaceColorEffect(effect: VisualTimedEffectData) {
        _state.update {
            val left = it.visualEffects.toMutableList()
            val index = it.indexOfBackgroundEffect()
            if (index < 0) {
                // have not found any similar effect - just add it
                left.add(effect)
            } else {
                // replace by position
                left[index] = effect
            }
            it.copy(visualEffects = left)
        }
    }

    /**
     * A null currentEffect passes a null uuid to indexOfStableUuid; when that gives a negative
     * index, newEffect is appended, so the call acts as an add.
     */
    fun replaceVisualEffect(
        currentEffect: VisualTimedEffectData?,
        newEffect: VisualTimedEffectData
    ) {
        _state.update {
            val left = it.visualEffects.toMutableList()
            val index = TemplateEffectsState.indexOfStableUuid(left, currentEffect?.uuid?.uuid)
            if (index < 0) {
                // have not found any similar effect - just add it
                left.add(newEffect)
            } else {
                // replace by position
                left[index] = newEffect
            }
            it.copy(visualEffects = left)
        }
    }

    /**
     * Either way the given state ends up as the value; with hardMode, an empty state is written
     * first, so collectors may observe it in between.
     */
    fun restoreState(restoreState: TemplateEffectsState, hardMode: Boolean) {
        if (hardMode) {
            clearState()
        }
        _state.update { restoreState }
    }

    /**
     * Resets the state to an empty [TemplateEffectsState].
     */
    private fun clearState() {
        _state.update { TemplateEffectsState() }
    }

    /**
     * Uses the same replace-or-append rule as replaceVisualEffect, applied to objectEffects and
     * keyed by the old effect's stable uuid.
     */
    fun replaceTextEffect(
        newEffect: CaptionEffect,
        oldEffect: CaptionEffect,
    ) {
        _state.update {
            val left = it.objectEffects.toMutableList()
            val index = TemplateEffectsState.indexOfStableUuid(left, oldEffect.uuid.uuid)
            if (index < 0) {
                // have not found any similar effect - just add it
                left.add(newEffect)
            } else {
                // replace by position
                left[index] = newEffect
            }
            it.copy(objectEffects = left)
        }
    }
}

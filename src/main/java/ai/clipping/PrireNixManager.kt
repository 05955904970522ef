/*
 * Holds the AI clipping screen's state in a MutableStateFlow and keeps it in step with the editor
 * session and the session file. applyVideoPlaylist maps the videos to themes and applies the first
 * one. applyTheme builds a music effect from the theme's track and passes it to updateThemeState,
 * which puts it into the editor session and refreshes the selected theme in the state. saveTheme
 * then writes the held themes, the selected index and the current music effect to the session file
 * on the IO dispatcher. Before each of themeJob, playlistJob and applyJob is relaunched, its
 * previous run is cancelled, so only the latest run of each is active.
 */
package ai.clipping

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Log
import app.prirenix.PrireNixTheme
import app.prirenix.PrireNixTrack
import app.prirenix.ThemeLoader as ThemeStore
import analytics.AnalyticsTracker
import app.effect.internal.ClipCodec
import app.common.Disposable
import kotlinx.coroutines.CoroutineScope as ManagedScope
import app.editor4.EditorConfig as EffectRegistry
import app.editor.effects.EditorEffects as Config
import app.editor.effects.EditorEffectsRepository as EditorSession
import media.MediaTrack as MusicEffect
import app.flow.BlockFlow
import app.flow.playbackTickerBlock
import app.logging.logDebug
import app.media4.UrlUtils
import app.core3.AspectRatioProvider as ResourceLoader
import editor.session.EditorSessionProvider as SessionHolder
import app.dispatch6.SessionEditor as FileSessionStorage
import app.dispatch6.SessionFileRepository as SessionFileWriter
import ai.clipping2.PrireNixTrackState
import ai.clipping.RecommendedSoundHelper as ClippingTrackSource
import app.media2.ColorItemValue
import app.themes.ThemeMapper
import app.dialog.ActivityLauncher as Timeline
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.effects.FadeEffect
import com.fenriro.sdk.core.effects.LOG_ALL_AI_CLIPPING_EXECUTION
import com.fenriro.sdk.veui.data.session.SerializablePrireNixTheme
import com.fenriro.sdk.veui.data.session.SerializablePrireNixThemes
import com.fenriro.sdk.veui.data.session.SerializableMusicEffect
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import editor.model.VideoRecordRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.math.min

public class PrireNixManager(
    @JvmField val context: Context,
    public val trackSource: ClippingTrackSource,
    val themesHolder: ThemeStore,
    @JvmField val editorSession: EditorSession,
    val effectProviders: Config,
    val musicPicker: Timeline,
    private val effectRegistry: EffectRegistry,
    val savedState: Bundle,
    private val themeMapper: ThemeMapper,
    val analytics: AnalyticsTracker,
    val aspectProvider: ResourceLoader,
    @JvmField val sessionHolder: SessionHolder,
) {

    public companion object {
        private const val TAG = "PrireNixManager"
    }

    /**
     * Methods here change this state only through update, which copies the previous ClippingState,
     * and they read it through getState.
     */
    @JvmField
    val state = rn.l0_2(MutableStateFlow(ClippingState()))
    /**
     * The last argument is the bitwise or of 16, 32 and 256, which is 304.
     */
    private val initialState = ClippingState(
        ThemeAction.LOAD_THEMES, null, null, null, 0.0f, 16 or 32 or 256
    )

    val musicEffectFlow = MutableStateFlow<AdjustTrack?>(null)
    private val saveLock = Disposable()

    @Volatile
    private var ready = true

    /** Cleared when the view model stops processing. */
    var isProcessing = false

    var restoredMusicEffect: SerializableMusicEffect? = null
    var videoVolume: Float? = null
    /**
     * Set only by updateThemeState. saveTheme reads it to find the saved index and the effects to
     * add to the editor session.
     */
    @JvmField
    var currentTheme: PrireNixTheme? = null
    /**
     * applyTheme sets this before its job starts. Until that job reaches updateThemeState, this
     * holds the requested theme while currentTheme still holds the previous one.
     */
    @JvmField
    var pendingTheme: PrireNixTheme? = null
    /**
     * applyTheme cancels the previous job before launching a new one, so a quick second selection
     * stops an older theme from overwriting the newer one.
     */
    var themeJob: Job? = null
    var playlistJob: Job? = null
    var applyJob: Job? = null
    @JvmField
    var aspectRatio: AspectRatio? = null

    /**
     * applyTheme clears this. applyRecommendedSoundChanges compares its URL with the current music
     * effect and may clear it, and sendSelectedTrack passes it to the track source.
     */
    public var selectedTrack: PrireNixTrack? = null

    var selectedThemeIndex: Int? = null

    /**
     * applyVideoPlaylist replaces this list. updateThemeState builds the checkable items from it,
     * and saveTheme looks up the saved index in it.
     */
    var visibleThemes: List<PrireNixTheme> = emptyList()

    /** The preview's audio mix: the volume of the theme music (0 mutes it). */
    val audioMixer = AudioMixer()

    /** The videos the screen builds its themes from. */
    val videoHolder = VideoHolder()

    class AudioMixer {
        var musicVolume: Float = 1.0f
    }

    class VideoHolder {
        var items: List<VideoRecordRange> = emptyList()
            private set

        /**
         * toList makes a new list, so later changes to the caller's mutable list do not reach
         * items.
         */
        fun setVideos(videos: List<VideoRecordRange>) {
            items = videos.toList()
        }
    }

    /**
     * The clip length is trackEnd minus trackStart, and the theme's trackStart is the offset into
     * the track. For example, start 2000 and end 17000 give a duration of 15000 from offset 2000.
     * Each call makes a new random id, so two calls never share an effect id.
     */
    fun createThemeMusicEffect(theme: PrireNixTheme, uri: Uri): EditorMusicEffect {
        val trackStart = theme.trackStart
        val duration = theme.trackEnd - trackStart
        return EditorMusicEffect(
            ParcelUuid(UUID.randomUUID()),
            uri,
            duration,
            trackStart,
            0L,
            false,
            1.0f,
            0,
            uri,
            duration,
            null,
            FadeEffect.EMPTY,
            false,
            UrlUtils.parseUri(theme.trackUrl),
            theme.trackName,
            theme.trackDuration,
            null,
            MusicEffectType.TRACK,
            theme.trackArtist,
            uri,
            theme.trackImg,
            theme.trackUrl,
            ""
        )
    }

    /**
     * The editor session is updated in memory first and then the value is written through the
     * session file. The cast throws ClassCastException when the session is some other type.
     */
    fun saveVideoVolume(newVolume: Float) {
        logDebug("saveVideoVolume = $newVolume")
        editorSession.originalVolume = newVolume
        (sessionHolder.session as FileSessionStorage).saveVideoVolume(newVolume)
    }

    fun findRecommendedEffect(
        theme: PrireNixTheme,
        recommendedSounds: ArrayList<PrireNixTrackState>,
        trackId: String,
        uri: Uri
    ): EditorMusicEffect? {
        // The first track in recommendedSounds with a matching id wins. When no track matches, a
        // warning is logged and null is returned.
        val track = recommendedSounds
            .firstOrNull { trackId == it.track.id }
            ?.track
        if (track == null) {
            Log.w(TAG, "Cannot create recommended sound music effect: no track id = $trackId", null)
            return null
        }
        val trackStart = theme.trackStart
        // The theme's own start offset applies only to its own track.
        val newOffset = if (theme.trackId == trackId) trackStart else 0L
        // The clip is the shorter of the theme's span and the track's span. For example, theme
        // 2000–17000 (15000) and track 0–10000 (10000) give 10000.
        val newDuration = min(theme.trackEnd - trackStart, track.trackEnd - track.trackStart)
        return EditorMusicEffect(
            ParcelUuid(UUID.randomUUID()),
            uri,
            newDuration,
            newOffset,
            0L,
            false,
            1.0f,
            0,
            uri,
            newDuration,
            null,
            FadeEffect.EMPTY,
            false,
            UrlUtils.parseUri(track.trackUrl),
            track.trackName,
            track.trackDuration,
            null,
            MusicEffectType.TRACK,
            track.artist,
            uri,
            track.imageUrl,
            track.trackUrl,
            ""
        )
    }

    /**
     * The current effect's source URL is compared with the selected track's URL. When they differ,
     * the selected track is removed from the recommended sounds, the carousel is shown and the
     * selection is cleared. Otherwise only the error is reset. In both cases the theme is saved
     * before the track source's recommendations are cleared.
     */
    public suspend fun applyRecommendedSoundChanges() {
        Log.d(TAG, "applyRecommendedSoundChanges theme = ${currentTheme?.getCacheKey()}")
        // Two nulls count as equal. With no music effect and no selected track, this is false and
        // only the error is reset.
        val musicSelected = getMusicEffect()?.sourceTrackUrl != selectedTrack?.trackUrl
        if (musicSelected) {
            state.update { state ->
                state.copy(
                    errorType = null,
                    recommendedSounds = state.recommendedSounds.filter {
                        it.track.trackUrl != selectedTrack?.trackUrl
                    },
                    showCarousel = true
                )
            }
            selectedTrack = null
        } else {
            state.update {
                it.copy(errorType = null)
            }
        }

        saveTheme()
        trackSource.clearRecommended()
    }

    public fun applyTheme(scope: ManagedScope, newTheme: PrireNixTheme, resetVolume: Boolean) {
        Log.d(TAG, "Apply theme. Reset volume = $resetVolume, theme = ${newTheme.getCacheKey()}")
        selectedTrack = null
        // Recorded before the launch, so the requested theme is visible at once, even though the
        // state only changes when the job runs.
        pendingTheme = newTheme
        themeJob?.cancel()
        themeJob = scope.launch {
            // A caller passing true sets the video back to full volume in both the editor session
            // and the session file before the theme's music is set.
            if (resetVolume) {
                saveVideoVolume(1.0f)
            }
            val musicEffect = createThemeMusicEffect(newTheme, Uri.parse(newTheme.trackUrl))
            updateThemeState(newTheme, musicEffect, null, resetVolume)
        }
    }

    /**
     * applyJob is the playback ticker that applyVideoPlaylist starts. Cancelling it here means
     * applying any theme stops that ticker.
     */
    public fun updateThemeState(
        theme: PrireNixTheme,
        musicEffect: MusicEffect?,
        recommendedSounds: List<PrireNixTrackState>?,
        scrollToSelected: Boolean
    ) {
        applyJob?.cancel()
        applyJob = null
        // The editor session ends up with exactly one music effect, or with none when musicEffect
        // is null.
        editorSession.setMusicEffects(if (musicEffect == null) emptyList() else listOf(musicEffect))
        currentTheme = theme
        // Each visible theme is marked checked when it equals the applied theme. If the theme is
        // not in visibleThemes, no item is checked.
        val selected = visibleThemes.map {
            ColorItemValue(it, it == theme)
        }
        // The detailed branch logs every video segment and effect range of the theme. The other
        // branch logs only its track id.
        if (LOG_ALL_AI_CLIPPING_EXECUTION) {
            Log.d(
                TAG,
                "===== Apply theme = [${theme.trackName} / ${theme.trackUrl}]",
            )
            theme.videos.forEachIndexed { index, segment ->
                logDebug("$index - segment ${segment.sourceUri} - [${segment.playFromMs} - ${segment.playToMs}] ms")
            }
            theme.effects.forEachIndexed { index, effect ->
                logDebug("$index - effect - ${effect.drawable} - [${effect.startTotal} - ${effect.endTotal}] ms")
            }
            val editorMusicEffect = musicEffect as? EditorMusicEffect
            logDebug("Applied theme: ${editorMusicEffect?.let { r7_2.o(it) }}, theme = ${theme.getCacheKey()}")
        } else {
            logDebug("Apply theme = ${theme.trackId}")
        }
        state.update {
            // The two branches differ only in recommendedSounds. Null keeps the list already in
            // state, while a list replaces it.
            if (recommendedSounds == null) {
                it.copy(
                    errorType = null,
                    // The themes are loaded: the loading ticker stopped above, and its state ends.
                    loadingThemesState = null,
                    errorTitle = null,
                    errorMessage = null,
                    selectedTheme = theme,
                    musicEffect = musicEffect,
                    checkableThemes = selected,
                    scrollToFirstRecommendedSoundTrack = scrollToSelected,
                    showCarousel = true,
                )
            } else {
                it.copy(
                    errorType = null,
                    // The themes are loaded: the loading ticker stopped above, and its state ends.
                    loadingThemesState = null,
                    errorTitle = null,
                    errorMessage = null,
                    selectedTheme = theme,
                    musicEffect = musicEffect,
                    checkableThemes = selected,
                    recommendedSounds = recommendedSounds,
                    scrollToFirstRecommendedSoundTrack = scrollToSelected,
                    showCarousel = true,
                )
            }
        }
    }

    /**
     * Returns null both when the state has no music effect and when it holds a MusicEffect of
     * another type.
     */
    public fun getMusicEffect(): EditorMusicEffect? {
        return getState().musicEffect as? EditorMusicEffect
    }

    public fun getState(): ClippingState {
        return state.value
    }

    /**
     * Starts two jobs. The first collects the playback ticker with handler kind 0. The second maps
     * the videos to themes and applies the first one with a volume reset. That apply goes through
     * updateThemeState, which cancels the ticker, so the ticker runs until the first theme lands.
     * When mapping yields no themes, nothing is applied and the ticker keeps running.
     */
    public fun applyVideoPlaylist(scope: ManagedScope, videoPlaylist: List<VideoRecordRange>) {
        applyJob?.cancel()
        applyJob = null
        // The old job is cancelled and cleared just above, so only one ticker collects at a time.
        applyJob = scope.launch {
            BlockFlow(playbackTickerBlock()).collect(ClippingEventHandler(this@PrireNixManager, 0))
        }
        playlistJob?.cancel()
        playlistJob = scope.launch {
            visibleThemes = themeMapper.mapThemes(videoPlaylist)
            visibleThemes.firstOrNull()?.let { theme ->
                applyTheme(scope, theme, true)
            }
        }
    }

    /**
     * The index is matched by trackId, so the first visible theme sharing the current track id is
     * saved. The index is -1 when there is no current theme or no match.
     */
    public suspend fun saveTheme() {
        val themeIndex = visibleThemes.indexOfFirst { it.trackId == currentTheme?.trackId }
        logDebug("Save theme index = $themeIndex, theme = ${currentTheme?.getCacheKey()}")
        withContext(Dispatchers.IO) {
            val session = sessionHolder.session
            // This persists every theme in themesHolder, together with the music effect currently in
            // state, which may be null.
            val serializableThemes = themesHolder.themes.map { theme ->
                val segments = ClipCodec.serializeSegments(theme.videos)
                val effects = r7_2.f(theme.effects)
                SerializablePrireNixTheme(
                    theme.trackId,
                    theme.trackName,
                    theme.trackArtist,
                    theme.trackUrl,
                    theme.trackImg,
                    theme.trackArtist,
                    theme.trackStart,
                    theme.trackEnd,
                    theme.trackDuration,
                    effects,
                    segments
                )
            }
            val musicEffect = getMusicEffect()
            val serializableMusicEffect = musicEffect?.let { r7_2.g(it) }
            val prireNixThemes = SerializablePrireNixThemes(themeIndex, serializableThemes, serializableMusicEffect)
            // Like saveVideoVolume, this expects the session to be FileSessionStorage. The cast
            // throws otherwise.
            val storage = session as FileSessionStorage
            val writer = storage.sessionStorage
            val file = storage.sessionFile
            SessionFileWriter.logWithMainThreadFlag("serializePrireNixThemes")
            writer.serializeAutoCutThemes(file, prireNixThemes)
            // The current theme's effects are added to the editor session after the file is
            // written. An empty list is added when no theme is applied.
            editorSession.addEffects(currentTheme?.effects ?: emptyList<Any>())
        }
    }

    /**
     * Returns a changed copy only. Neither the state nor the editor session is updated, and the
     * result is null when there is no music effect.
     */
    public fun copyWithVolume(
        volume: Float,
    ): EditorMusicEffect? {
        return getMusicEffect()?.copy(volume = volume)
    }
}

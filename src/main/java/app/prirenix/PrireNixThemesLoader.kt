/*
 * Turns the selected video ranges into PrireNix themes and emits them as a single loading result.
 * When collected, load maps each video to a clipping source and asks the theme provider for JSON
 * track descriptions. It parses each description into video pieces cut from the joined video
 * timeline, plus visual and transition effects timed to its intervals. Every parsed track then
 * goes to an EffectsCoroutineTask, all running in parallel on the IO dispatcher. The non-null
 * results are stored in themeLoader.themes in their original order, and the flow emits one
 * LoadingResult with up to five themes, or a message when none loaded.
 */
package app.prirenix

import android.content.Context
import android.os.ParcelUuid
import android.os.SystemClock
import android.util.Log
import app.captions2.copy
import app.common.view.AppUtils
import app.effects.EffectRegistry
import app.effects.coroutine.EffectsCoroutineTask
import app.video.PageSizeIndex
import com.fenriro.sdk.core.effects.EffectProvider
import com.fenriro.sdk.core.effects.PrireNixRequest
import com.fenriro.sdk.core.effects.PrireNixSource
import com.fenriro.sdk.core.effects.LOG_ALL_AI_CLIPPING_EXECUTION
import com.fenriro.sdk.core.effects.ThemeParams
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import com.google.android.gms.internal.mlkit_vision_face_bundled.T_2
import editor.model.VideoRecordRange
import effects.timed.VisualTimedEffectData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * The flow from load is cold, so each collection runs the whole pipeline again, including the
 * provider request and all track tasks.
 */
class PrireNixThemesLoader(
    private val videos: List<VideoRecordRange>,
    private val themeLoader: ThemeLoader,
    private val includeVisual: Boolean,
    private val context: Context,
    private val coroutineScope: CoroutineScope
) {

    companion object {
        private const val TAG = "PrireNix"
        /**
         * Intervals shorter than this are only reported in the log when the logging flag is set;
         * their effects are still kept.
         */
        private const val MIN_EFFECT_DURATION_MILLIS = 500
        /**
         * Caps only the themes in the emitted result; themeLoader.themes still receives every
         * loaded theme.
         */
        private const val MAX_THEMES_TO_RENDER = 5
    }

    fun load(): Flow<app.prirenix.LoadingResult> = flow {

        // The data source supplies the autocut directory paths and the license check.
        val repository = themeLoader.repository

        Log.d("PrireNixRepository", "Start loading themes")

        // Filled in step with clippingSources, so both lists hold the same videos in the same
        // order; the scene timeline below depends on this.
        val clippedVideos = mutableListOf<VideoRecordRange>()
        val clippingSources = videos.mapNotNull { video ->
            val videoPath = T_2.d(context, video.sourceUri)
            // A video whose lookup returns null is left out of both lists, which also removes its
            // duration from the joined timeline.
            if (videoPath == null) {
                Log.w("PrireNixRepository", "Cannot retrieve file path from = ${video.sourceUri}")
                return@mapNotNull null
            }
            clippedVideos.add(video)
            // Times are passed in seconds, so playFromMs 1500 and playbackDurationMs 4000 become
            // 1.5 and 4.0.
            PrireNixSource(
                videoPath,
                video.playFromMs.toFloat() / 1000f,
                video.playbackDurationMs.toFloat() / 1000f,
            )
        }

        // The license check result is not used here
        repository.checkLicense()

        Log.d("PrireNixRepository", "Zip archive is prepared!")

        // Fixed limits sent with the request: up to 15 clipping points and up to 10 tracks.
        val maxClippingPoints = 15
        val maxTracksToReturn = 10

        // send request to prireNix module
        val prireNix = themeLoader.themeProvider
        val request = PrireNixRequest(maxClippingPoints, maxTracksToReturn)
        // The segment and template folders both sit under the data source's autocut directory.
        val themeParams = ThemeParams(clippingSources, AppUtils.concat(repository.autocutDir, "/segs"), AppUtils.concat(repository.autocutDir, "/templates"))
        // A null reply becomes an empty list and empty strings are dropped, so an empty reply
        // leads straight to the no-themes message.
        val prireNixTrackStrings = prireNix.provide(request, themeParams, includeVisual)
            ?.filter { it.isNotEmpty() } ?: emptyList()

        // use Effects manager to get visual and transition effects
        val visualEffectsManager = EffectRegistry.createEnabledVisualEffects(context, EffectRegistry.visualEffectNames).filterIsInstance<EffectProvider>()
        val transitionEffectsManager = EffectRegistry.createTransitionProviders(context).filterIsInstance<EffectProvider>()

        // Each JSON string becomes one PrireNixTrackTheme; a missing key or a wrong JSON type
        // throws out of the flow and stops the whole load.
        val tracks: MutableList<PrireNixTrackTheme> =  prireNixTrackStrings.mapIndexed { _, themeJson ->

            val root = JSONObject(themeJson)

            // 1) Parse scenes
            val scenesArray = root.getJSONArray("segments")

            val videoPieceRanges = mutableListOf<VideoRecordRange>()

            for (sceneIndex in 0 until scenesArray.length()) {
                val sceneJson = scenesArray.get(sceneIndex) as JSONObject
                // original start and end
                val sceneStartMs = sceneJson.getDouble("start").toMillis()
                val sceneEndMs = sceneJson.getDouble("end").toMillis()

                // Scene times lie on the joined timeline of the clipped videos. Each video owns the slice
                // [previousEndMs, currentStartMs), so durations 4000 and 6000 give the slices
                // [0,4000) and [4000,10000).
                var previousEndMs = 0L
                var currentStartMs = 0L
                // One scene can yield pieces from several videos, added in video order. With
                // durations 4000 and 6000 and a scene from 3000 to 5000, the first video gives a
                // piece from playFromMs+3000 to its own end, and the second gives one from its own
                // start to playFromMs+1000.
                for (video in clippedVideos) {

                    currentStartMs = previousEndMs + video.playbackDurationMs

                    // Both checks are half-open, so a scene from 3000 to 4000 takes the second
                    // branch and keeps the first video's own end.
                    val startInRange = previousEndMs <= sceneStartMs && sceneStartMs < currentStartMs
                    val endInRange = previousEndMs <= sceneEndMs && sceneEndMs < currentStartMs

                    // Every piece gets a new random mediaId, so pieces cut from the same video
                    // stay distinct.
                    if (startInRange && endInRange) {
                        // From and To are enough
                        val videoPiece = video.copy(
                            mediaId = ParcelUuid(UUID.randomUUID()),
                            playFromMs = video.playFromMs + (sceneStartMs - previousEndMs),
                            playToMs = video.playFromMs + (sceneEndMs - previousEndMs),
                        )
                        videoPieceRanges.add(videoPiece)
                    } else if (startInRange && !endInRange) {
                        // end is beyond this video, keep its own end
                        val videoPiece = video.copy(
                            mediaId = ParcelUuid(UUID.randomUUID()),
                            playFromMs = video.playFromMs + (sceneStartMs - previousEndMs),
                        )
                        videoPieceRanges.add(videoPiece)
                    } else if (!startInRange && endInRange) {
                        // start is before this video, keep its own start
                        val playToDuration = sceneEndMs - previousEndMs
                        // A scene ending exactly at previousEndMs would give a zero-length piece,
                        // so none is added.
                        if (playToDuration != 0L) {
                            val videoPiece = video.copy(
                                mediaId = ParcelUuid(UUID.randomUUID()),
                                playToMs = video.playFromMs + playToDuration,
                            )
                            videoPieceRanges.add(videoPiece)
                        }
                    } else if (sceneStartMs < previousEndMs && currentStartMs <= sceneEndMs) {
                        // scene covers this whole video, keep its own start and end
                        val videoPiece = video.copy(
                            mediaId = ParcelUuid(UUID.randomUUID()),
                        )
                        videoPieceRanges.add(videoPiece)
                    }

                    previousEndMs = currentStartMs
                }
            }

            // Parse track object and intervals list
            val trackObj = root.getJSONObject("track")
            val template = root.getString("template")
            val trackName = trackObj.getString("name")
            // The track start and end are kept as given and are not mapped through the video
            // pieces.
            val originalTrackStartMs = trackObj.getDouble("start").toMillis()
            val originalTrackEndMs = trackObj.getDouble("end").toMillis()

            val intervalsArray = root.getJSONArray("intervals")
            // Resolves interval times to positions within the video pieces
            val trackPosition = PageSizeIndex().apply { setItems(videoPieceRanges) }

            val timedEffects = mutableListOf<VisualTimedEffectData>()

            // 2) Parse intervals
            for (intervalIndex in 0 until intervalsArray.length()) {
                val intervalObj = intervalsArray.get(intervalIndex) as JSONObject
                // Interval times are narrowed to Int for getPosition and VisualTimedEffectData.
                val startIntervalMs = intervalObj.getDouble("from").toMillis().toInt()
                val endIntervalMs = intervalObj.getDouble("to").toMillis().toInt()

                // 3) Parse effects
                val effectsArray = intervalObj.getJSONArray("effects")
                for (effectIndex in 0 until effectsArray.length()) {
                    val effectObj = effectsArray.get(effectIndex) as JSONObject
                    val effectName = effectObj.getString("name")
                    val effectType = effectObj.getString("type")

                    // Visual and transition effects are built the same way and differ only in the
                    // provider list searched; any miss yields null, and the effect is skipped
                    // after a warning.
                    val timedEffect: VisualTimedEffectData? = when (effectType) {
                        "visual" -> {
                            // The first provider whose id equals the name wins; a provide() result
                            // that is not a VisualEffectDrawable also counts as a miss.
                            val drawable =  visualEffectsManager.firstOrNull { effect ->
                                effect.id == effectName
                            }?.provide() as? VisualEffectDrawable
                            if (drawable != null) {
                                val startPosition = trackPosition.getPosition(startIntervalMs)
                                val endPosition = trackPosition.getPosition(endIntervalMs)
                                VisualTimedEffectData(drawable, startPosition, startIntervalMs, endPosition, endIntervalMs)
                            } else {
                                Log.w(
                                    "PrireNixJsonParser",
                                    "Cannot find visual effect by name = $effectName",
                                    null
                                )
                                null
                            }
                        }

                        "transition" -> {
                            val drawable = transitionEffectsManager.firstOrNull { effect ->
                                effect.id == effectName
                            }?.provide() as? VisualEffectDrawable

                            if (drawable != null) {
                                val startPosition = trackPosition.getPosition(startIntervalMs)
                                val endPosition = trackPosition.getPosition(endIntervalMs)
                                VisualTimedEffectData(drawable, startPosition, startIntervalMs, endPosition, endIntervalMs)
                            } else {
                                Log.w(
                                    "PrireNixJsonParser",
                                    "Cannot find transition effect by name = $effectName",
                                    null
                                )
                                null
                            }

                        }

                        else -> {
                            Log.w("PrireNixJsonParser", "Unsupported type = $effectType", null)
                            // Unknown effect type, skip it
                            null
                        }
                    }
                    timedEffect?.let {
                        // For example, an interval from 1200 to 1500 gives 300 ms, which is
                        // reported as short but still added.
                        val durationMs = endIntervalMs - startIntervalMs
                        if (LOG_ALL_AI_CLIPPING_EXECUTION) {
                            if (durationMs < MIN_EFFECT_DURATION_MILLIS) {
                                Log.w(
                                    "PrireNixJsonParser",
                                    intervalIndex.toString() + " - $effectName($effectType) - [$startIntervalMs .. $endIntervalMs] ms -> $durationMs ms. Short auto cut effect duration",
                                    null
                                )
                            }
                        }
                        timedEffects.add(it)
                    }
                }
            }
            // Both lists are copied into new ArrayLists before being stored in the theme.
            PrireNixTrackTheme(
                trackName,
                originalTrackStartMs,
                originalTrackEndMs,
                ArrayList(videoPieceRanges),
                ArrayList(timedEffects),
            )
        }.toMutableList()

        // Download tracks and save into themeLoader.themes

        val startNanos = SystemClock.elapsedRealtime()

        // Tracks are loaded in parallel
        val deferredResults = tracks.map { track ->
            coroutineScope.async(
                context = Dispatchers.IO,
                // The track task is a suspending block of its own: it runs in this coroutine.
                block = {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        EffectsCoroutineTask(themeLoader = themeLoader, track = track).invoke(this, continuation)
                    }
                }
            )
        }

        // deferredResults keeps the order of tracks, so index selects the matching parsed track.
        val loadedTracks = mutableListOf<PrireNixTheme>()
        // Awaiting in order makes this loop wait on each earlier task, but the tasks themselves
        // run concurrently; a failed task rethrows at await and ends the flow.
        deferredResults.forEachIndexed { index, autoCutTrackInfoDeferred ->

            val trackInfo = autoCutTrackInfoDeferred.await()

            // A null result drops only that track; the other tracks still load.
            if (trackInfo == null) {
                Log.w(TAG, "Unknown track with index = $index", null)
            } else {
                val startedTrack = tracks[index]
                // Only the parsed id, timing, video pieces and effects carry over. The track
                // duration is 0 and the name, artist, url and image fields stay empty.
                loadedTracks.add(
                    PrireNixTheme(
                        startedTrack.trackId,
                        startedTrack.trackStart,
                        startedTrack.trackEnd,
                        0L,
                        "",
                        "",
                        "",
                        "",
                        startedTrack.videos,
                        startedTrack.effects,
                    )
                )
            }
        }

        // elapsedRealtime counts milliseconds, so this is the time from starting the track tasks
        // to the last await.
        val loadingTime = SystemClock.elapsedRealtime() - startNanos
        Log.d("PrireNixRepository", "Tracks downloaded = $loadingTime ms")

        // Stores every loaded theme, not only the ones emitted below.
        themeLoader.themes = loadedTracks

        val firstFewToRender = loadedTracks.take(MAX_THEMES_TO_RENDER)

        // Exactly one result is emitted for each collection: a message with an empty list, or a
        // null message with the themes.
        if (firstFewToRender.isEmpty()) {
            emit(
                app.prirenix.LoadingResult(
                "No available PrireNix themes!",
                emptyList(),
            ))
        } else {
            emit(app.prirenix.LoadingResult(
                null,
                firstFewToRender,
            ))
        }
    }
}

/** Seconds, as the PrireNix module gives its times, to milliseconds. */
private fun Double.toMillis(): Long = (this * 1000).toLong()

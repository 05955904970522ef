/*
 * Bundles four unrelated jobs behind one execute, which casts the shared untyped slots back
 * according to kind. Kind 0 times a RequestTrack call for a dotted playlist id and maps the
 * response through the repository. Kind 1 posts a bounded list of resampled audio points to the
 * view model. Kind 2 saves a cache request built from the key and startTime to the data store. The
 * last kind passes startTime on together with fields of its two arguments.
 */
package app.tallarel

import android.os.SystemClock
import android.util.Log
import app.garnerex.TrackCutViewModel
import app.core3.RawSoundData
import app.storage.DataStoreProvider
import app.storage.LoaderContext
import app.storage.TrackCacheRequest
import app.tracks.BrowseMode
import app.tracks.TrackCategory
import com.fenriro.sdk.garnerex.tallarel.RequestTrackParams
import com.fenriro.sdk.garnerex.tallarel.RequestTrackRequestParams
import com.google.android.gms.internal.mlkit_vision_face_bundled.DataStoreHelpers
import kotlinx.coroutines.coroutineScope
import p0.S
import p0.U_2

// Runs one of several suspend jobs; the constructor used selects it through kind.
class TrackLoadingJob {

    /**
     * Fixed by the constructor as 0 to 3; execute treats every value above 2 as the fourth
     * constructor.
     */
    private val kind: Int
    /**
     * Its meaning depends on kind: category and repository, audio and view model, key and loader
     * context, or the fourth constructor's two objects.
     */
    private val firstArg: Any?
    private val secondArg: Any?
    private var startTime: Long = 0L
    private var label: Int = 0

    constructor(tracks: TrackCategory?, loader: TallarelRepository) {
        kind = 0
        firstArg = tracks
        secondArg = loader
    }

    constructor(audio: RawSoundData?, count: Int, startTime: Long, viewModel: TrackCutViewModel) {
        kind = 1
        firstArg = audio
        this.startTime = startTime
        label = count
        secondArg = viewModel
    }

    constructor(key: String, context: LoaderContext, startTime: Long) {
        kind = 2
        firstArg = key
        this.startTime = startTime
        secondArg = context
    }

    constructor(audio: S, startTime: Long, event: U_2) {
        kind = 3
        firstArg = audio
        this.startTime = startTime
        secondArg = event
    }

    suspend fun execute(): Any? {
        return when (kind) {
            0 -> {
                val tracks = firstArg as TrackCategory?
                val loader = secondArg as TallarelRepository
                // Only a TRACKS entry can be requested; a null entry or any other type ends the
                // job with IllegalArgumentException.
                if (tracks != null && tracks.type == BrowseMode.TRACKS) {
                    val category = tracks.findByType(BrowseMode.CATEGORY)
                    val group = tracks.findByType(BrowseMode.GROUPS)
                    // The ids are joined with dots, so category 3, group 7 and entry 12 give
                    // "3.7.12". A missing category or group puts the text null in its place.
                    val playlist = "${category?.categoryId}.${group?.categoryId}.${tracks.categoryId}"
                    Log.d(
                        "TallarelTrackLoader",
                        "Generate tracks: category = ${category?.title}, group = ${group?.title}, playlist = $playlist, duration = 30"
                    )
                    val pat = loader.tallarelPAT
                    // Duration, bpm and count are fixed values sent as strings; the log below
                    // hard-codes the same count of 5.
                    val duration = 30.toString()
                    val status = loader.args.generatedTrackFormat
                    val pattern = loader.args.generatedTrackIntensity
                    val bpm = 128.toString()
                    val count = 5.toString()
                    val requestTrackParams = RequestTrackParams(pat, playlist, duration, status, pattern, bpm, count)
                    val requestTrackRequestParams = RequestTrackRequestParams(params = requestTrackParams)
                    val startTimeMillis = SystemClock.elapsedRealtime()
                    // coroutineScope suspends until the request finishes and rethrows any failure,
                    // so the timing and the mapping run only on success.
                    val requestTrackResponse = coroutineScope {
                        val api = loader.api
                        api.service.requestTrack(requestTrackRequestParams)
                    }
                    val endTimeMillis = SystemClock.elapsedRealtime()
                    val durationMillis = endTimeMillis - startTimeMillis

                    Log.d(
                        "TallarelTrackLoader", "Request tracks : tracks number = 5, time = $durationMillis ms"
                    )

                    // The repository's readyTracks mapping of the response becomes the job's
                    // result.
                    loader.readyTracks.map(requestTrackResponse)
                } else {
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
            1 -> {
                val rawSoundData = firstArg as? RawSoundData
                val pointsCount = label
                // Without audio the list is empty, so an empty selection is posted.
                val audioData = rawSoundData?.resample(pointsCount.toFloat(), startTime, startTime, 0L) ?: emptyList<Any?>()
                // Caps the list at the requested count: 200 wanted and 250 returned keeps the
                // first 200, while 150 returned keeps all 150.
                val processedData = audioData.subList(0, minOf(pointsCount, audioData.size))
                val viewModel = secondArg as TrackCutViewModel
                // The blocks are built on the IO dispatcher (SoundWaveLoadingCoroutine); the LiveData
                // gets them on the main thread.
                viewModel.selectionLiveData.postValue(processedData)
            }
            2 -> {
                // Stores the start time under the key in the preferences data store
                val track = firstArg as String
                val requestId = D2.g_2(track)
                val loaderContext = secondArg as LoaderContext
                val context = loaderContext.getContext()
                val dataStore = DataStoreProvider.get(context)
                val request = TrackCacheRequest(requestId, startTime)
                DataStoreHelpers.a(dataStore, request)
                Unit
            }
            else -> {
                val viewModel = firstArg as S
                val skippedEvent = secondArg as U_2
                val trackViewModel = viewModel.a
                // The stored startTime goes through Q1.j_2 before it is passed on with the event's
                // o field.
                val seekTime = Q1.j_2(startTime)
                val seekResult = q0.b_2.c(trackViewModel, seekTime, skippedEvent.o)
                val snapToKeyFrame = (seekResult as q0.g_2).b
            }
        }
    }
}

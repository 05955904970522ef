/*
 * Wraps the remote track service: it gets an access token for a per-install id, asks for
 * generation status, and hands track loading to action and coroutine helpers on the IO dispatcher.
 * requestPat must finish before any status query, because each status request carries tallarelPAT.
 * pollTrackStatus calls trackStatus again and again until every task reports DONE. After a
 * timeout, while the device is online and within five minutes, trackStatus splits its id set in
 * halves and calls itself on each. A failed status mapping ends polling with that failure's
 * exception.
 */
package app.tallarel

import android.content.Context
import android.os.SystemClock
import androidx.core.content.edit
import app.cache.TreeWalker
import app.captions.ActionSupplier
import app.captions2.GenerateTrackAction
import app.common.view.ContentErrorMapper
import app.common.view.GenerationData
import app.common.view.GenerationFailure
import app.common.view.GenerationResult
import app.common.view.TallarelApiConfig
import app.expiry.CacheHolder
import app.media2.SortOrder as ErrorState
import app.tasks.TrackTaskCoroutine
import app.tracks.ResponseMapper
import app.tracks.TrackCategory
import app.tracks.TrackCategoryListener
import com.fenriro.sdk.garnerex.tallarel.BaseParams
import com.fenriro.sdk.garnerex.tallarel.GetPATRequest
import com.fenriro.sdk.garnerex.tallarel.TrackStatusRequestParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class TallarelRepository(
    private val context: Context,
    val api: TallarelService,
    val args: TallarelApiConfig,
    val pendingTracks: ResponseMapper,
    val readyTracks: ResponseMapper,
    private val failedTracks: ResponseMapper,
    contentErrorMapper: ContentErrorMapper
) : TrackCategoryListener {

    private val throttle = CacheHolder<Nothing?>(TRACK_TTL_MS)
    /**
     * Assigned only by requestPat, and set to an empty string when the response lacks the value;
     * reading it earlier throws because it is lateinit.
     */
    lateinit var tallarelPAT: String
    var session: TreeWalker? = null

    override fun setCallback(listener: ActionSupplier) {}

    suspend fun requestPat() {
        val sharedPreferences = context.getSharedPreferences("tallarel_settings", Context.MODE_PRIVATE)
        // The id is made once per install: a random UUID with its dashes removed (32 hex
        // characters), stored in the tallarel_settings preferences and read back on later calls.
        val tallarelId = if (sharedPreferences.contains(KEY_TALLAREL_ID)) {
            sharedPreferences.getString(KEY_TALLAREL_ID, "")!!
        } else {
            "${UUID.randomUUID()}".replace("-", "").also {
                sharedPreferences.edit { putString(KEY_TALLAREL_ID, it) }
            }
        }
        tallarelPAT = api.service.getServiceAccess(
            GetPATRequest.GetPatRequestParams(
                params = GetPATRequest.RequestPATParams(tallarelId, args.tallarelLicence, args.tallarelToken)
            )
        ).a?.c ?: ""
    }

    private suspend fun trackStatus(trackIds: HashSet<String>): GenerationResult {
        // Each recursive call takes its own start time, so the five-minute limit counts from that
        // call and not from the first one.
        val startedAt = SystemClock.elapsedRealtime()
        val params = TrackStatusRequestParams(params = BaseParams(tallarelPAT))
        return withContext(Dispatchers.IO) {
            val result = failedTracks.map(api.service.getTrackStatus(params))

            if (result !is GenerationFailure) {
                return@withContext result
            }

            if (context.isNetworkAvailable) {
                val cause = result.exception
                if (cause is TimeoutException || cause is SocketTimeoutException) {
                    val elapsedTime = SystemClock.elapsedRealtime() - startedAt
                    if (elapsedTime <= TimeUnit.MINUTES.toMillis(5)) {
                        // A single id is never split, so its timeout failure is returned as it is;
                        // with 5 ids, take(5 / 2) gives a left half of 2 and the right half gets
                        // 3.
                        if (trackIds.size > 1) {
                            // Retry a timed-out request for each half of the ids. The request
                            // carries no ids and each answer lists every task, so each half keeps
                            // only its own tasks and none is counted twice.
                            val left = trackIds.take(trackIds.size / 2).toHashSet()
                            val right = trackIds.drop(trackIds.size / 2).toHashSet()
                            // The left half is requested before the right half, and their filtered
                            // lists are joined in that order.
                            return@withContext GenerationData(trackStatus(left).orEmpty().filter { it.taskId in left } +
                                trackStatus(right).orEmpty().filter { it.taskId in right })
                        }
                    }
                }
            }

            result
        }
    }

    // Polls the status of the given tasks every 500 ms until all of them are done
    private suspend fun pollTrackStatus(result: GenerationResult?): GenerationResult {
        // Expects a GenerationData whose data is a list of GenerateTrackTask, such as the result
        // of starting generation.
        val generatedTasks = (result as GenerationData).data as List<GenerateTrackTask>

        val trackIds = generatedTasks.map {
            it.taskId
        }
        var tasks = generatedTasks
        // If every starting task is already done, no status request is made; there is no cap on
        // the number of rounds.
        while (!(tasks.allTracksDone())) {
            tasks = when (val response = trackStatus(trackIds.toHashSet())) {
                is GenerationFailure -> return GenerationFailure(response.exception)
                is GenerationData -> (response.data as List<GenerateTrackTask>).filter {
                    trackIds.contains(it.taskId)
                }
            }

            if (!tasks.allTracksDone()) {
                delay(500)
            }
        }
        return GenerationData(tasks)
    }

    private fun List<GenerateTrackTask>.allTracksDone(): Boolean {
        // True for an empty list, so polling with no tasks returns at once.
        return any { it.status != AdvancedAudioVolumeCallback.DONE }.not()
    }

    override val isLoaded: Boolean
        get() = true

    override suspend fun loadTracks(
        category: TrackCategory,
        errorState: ErrorState,
        region: String,
        offset: Int
    ): GenerationResult {
        return withContext(Dispatchers.IO) {
            // The offset is passed as the page size and the region as the session id; the value of
            // the action's deploy result is returned.
            GenerateTrackAction(
                category = category,
                pageSize = offset,
                repository = this@TallarelRepository,
                sessionId = region
            ).deploy().value
        }
    }

    override fun onCancel() {

    }

    override suspend fun loadTrack(
        track: TrackCategory,
        predicate: String
    ): GenerationResult {
        return withContext(Dispatchers.IO) {
            TrackTaskCoroutine(this@TallarelRepository, track, predicate).run().value
        }
    }

    companion object {
        const val STATE_IDLE = 0
        /**
         * Ten minutes, that is 600,000 ms, used as the lifetime of the throttle cache.
         */
        val TRACK_TTL_MS = TimeUnit.MINUTES.toMillis(10)
        private const val KEY_TALLAREL_ID = "KEY_TALLAREL_ID"
    }
}

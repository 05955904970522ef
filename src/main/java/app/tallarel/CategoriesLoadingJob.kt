/*
 * Fetches the category playlists in one suspend call. It refreshes the access token through the
 * repository and sends the token in GetPlayMusic request params. Only the network call is timed
 * and logged, and the job returns the repository's pendingTracks mapping of the response.
 */
package app.tallarel

import android.os.SystemClock
import android.util.Log
import com.fenriro.sdk.garnerex.tallarel.BaseParams
import com.fenriro.sdk.garnerex.tallarel.GetPlayMusicRequestParams

class CategoriesLoadingJob {

    /**
     * Stored as Any, but it is only ever set from a TallarelRepository, so the cast in execute
     * always holds.
     */
    private val loader: Any

    constructor(loader: TallarelRepository) {
        this.loader = loader
    }

    suspend fun execute(): Any? {
        val repository = loader as TallarelRepository
        // requestPat runs before tallarelPAT is read, so the request carries the pat it leaves.
        repository.requestPat()
        val pat = repository.tallarelPAT
        val requestParams = BaseParams(pat)
        val requestParamsWrapper = GetPlayMusicRequestParams(params = requestParams)
        val startTime = SystemClock.elapsedRealtime()
        val api = repository.api
        val playMusicResponse = api.service.getPlayMusic(requestParamsWrapper)
        val endTime = SystemClock.elapsedRealtime()
        val elapsedTime = endTime - startTime

        Log.d(
            "TallarelTrackLoader",
            "Categories loaded. Time = $elapsedTime ms"
        )

        // The value from map becomes the job's result.
        return repository.pendingTracks.map(playMusicResponse)
    }
}

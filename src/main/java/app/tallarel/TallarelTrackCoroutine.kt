/*
 * Sends one track request with the given parameters through the repository's service, running the
 * suspending call on the IO dispatcher.
 */
package app.tallarel

import com.fenriro.sdk.garnerex.tallarel.RequestTrackRequestParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TallarelTrackCoroutine(
    private val repository: TallarelRepository,
    private val params: RequestTrackRequestParams
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        repository.api.service.requestTrack(params)
    }
}

/*
 * Declares the four POST endpoints that the repository calls through api.service. Each endpoint is
 * a suspend function whose single parameter is sent as the request body. a_2 and o_2 are
 * Retrofit's Body and POST annotations imported under aliases, and each path is resolved against
 * the Retrofit instance's base URL.
 */
package app.tallarel

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import com.fenriro.sdk.garnerex.tallarel.GetPATRequest
import com.fenriro.sdk.garnerex.tallarel.GetPlayMusicRequestParams
import com.fenriro.sdk.garnerex.tallarel.GetPlayMusicResponse
import com.fenriro.sdk.garnerex.tallarel.RequestTrackRequestParams
import com.fenriro.sdk.garnerex.tallarel.RequestTrackResponse
import com.fenriro.sdk.garnerex.tallarel.TrackStatusRequestParams
import com.fenriro.sdk.garnerex.tallarel.TrackStatusResponse

interface TallarelApi {

    /**
     * Обмен key на работающий PAT
     */
    @o_2("GetServiceAccess")
    suspend fun getServiceAccess(@a_2 requestParams: GetPATRequest.GetPatRequestParams): GetPATRequest.GetPatResponse

    /**
     * Запрос шаблонов (плейлистов категорий)
     */
    @o_2("GetPlayMusic")
    suspend fun getPlayMusic(@a_2 requestParams: GetPlayMusicRequestParams): GetPlayMusicResponse

    /**
     * Asks for generated tracks for a dotted playlist id, as TrackLoadingJob kind 0 does.
     */
    @o_2("RequestTrack")
    suspend fun requestTrack(@a_2 requestParams: RequestTrackRequestParams): RequestTrackResponse

    @o_2("TrackStatus")
    suspend fun getTrackStatus(@a_2 requestParams: TrackStatusRequestParams): TrackStatusResponse
}

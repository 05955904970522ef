/*
 * Declares the Retrofit calls of the first caption service: a PUT that sends an audio file and a
 * GET that fetches its transcription, each aimed at a full URL given per call.
 */
package app.captions4

import com.fenriro.sdk.veui.data.captions.CaptionsApiResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface CaptionsApiV1 {
    /**
     * Returns Response<Void>, so callers read only the status code and headers.
     */
    @PUT
    @Headers("Content-Type: video/mp4")
    suspend fun uploadAudio(
        @Url baseUrl: String,
        @Header("Content-Language") languageCode: String,
        @Query("key") apiKey: String,
        @Body body: RequestBody
    ): Response<Void>

    /**
     * Unlike uploadAudio, the key query parameter here carries the location, and the service key
     * moves to api_key.
     */
    @GET
    suspend fun fetchTranscription(
        @Url baseUrl: String,
        @Query("api_key") apiKey: String,
        @Query("key") location: String,
        @Query("keep_alive") keepAlive: String
    ): Response<CaptionsApiResponse>
}

/*
 * Declares the Retrofit calls of the second caption service, which works through jobs. createJob
 * posts file details and returns an upload target, uploadFile puts the bytes there, and
 * fetchResult reads the job's result. Every URL is passed per call.
 */
package app.captions4

import com.fenriro.sdk.veui.data.captions.CaptionsCreateJobRequest
import com.fenriro.sdk.veui.data.captions.CaptionsCreateJobResponse
import com.fenriro.sdk.veui.data.captions.CaptionsResultResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface CaptionsApiV2 {
    /**
     * Sends no X-API-Key header, unlike the other two calls, since the target URL comes from the
     * createJob reply.
     */
    @PUT
    suspend fun uploadFile(
        @Url baseUrl: String,
        @Body body: RequestBody
    ): Response<Void>

    @GET
    suspend fun fetchResult(
        @Url baseUrl: String,
        @Header("X-API-Key") apiKey: String,
    ): Response<CaptionsResultResponse>

    @POST
    suspend fun createJob(
        @Url baseUrl: String,
        @Header("X-API-Key") apiKey: String,
        @Body request: CaptionsCreateJobRequest
    ): Response<CaptionsCreateJobResponse>
}

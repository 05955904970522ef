/*
 * Retrofit download call: the URL comes per call, and @Streaming hands back the body unbuffered.
 */
package soundstripe

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The music host's file download. */
interface SoundstripeApi {
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}

/*
 * Retrofit call that streams a GET response from a full URL unbuffered.
 */
package app.prirenix

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PrireNixDownloader {

    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String) : ResponseBody
}

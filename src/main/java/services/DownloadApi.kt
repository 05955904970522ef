/*
 * A Retrofit GET to a full URL with caller-supplied headers. @Streaming returns the raw response
 * body without buffering it.
 */
package services

import okhttp3.ResponseBody as M_2
import retrofit2.http.HeaderMap as j_2
import retrofit2.http.Streaming as w_2
import retrofit2.http.Url as y_2

internal interface DownloadApi {

    @retrofit2.http.GET
    @w_2
    suspend fun downloadFile(@y_2 fileUrl: String, @j_2 headers: Map<String, String>): M_2
}

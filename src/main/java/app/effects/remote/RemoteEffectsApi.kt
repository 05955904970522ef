package app.effects.remote

import com.fenriro.sdk.arcloud.data.source.model.RemoteEffectsResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import kotlin.coroutines.Continuation

interface RemoteEffectsApi {
    @GET
    suspend fun fetchEffects(@Url url: String): RemoteEffectsResponse

    /**
     * Streaming leaves the body unbuffered, so the caller reads and closes it.
     */
    @GET
    @Streaming
    suspend fun fetchRawEffects(@Url url: String): ResponseBody

    /**
     * One effect's archive, by its name relative to the base URL; the caller passes its
     * continuation by hand and reads and closes the body.
     */
    @GET
    @Streaming
    fun fetchEffect(@Url name: String?, continuation: Continuation<ResponseBody>): Any?
}

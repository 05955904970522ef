package app.captions4

import com.fenriro.sdk.veui.data.captions.CaptionsApiResponse

/**
 * uploadAudio sends the file with its language in Content-Language and returns no body.
 * fetchTranscription reads by location.
 */
interface CaptionsApiV1 {
    @Vo.p_2
    @Vo.k_2("Content-Type: video/mp4")
    suspend fun uploadAudio(
        @Vo.y_2 baseUrl: String,
        @Vo.i_2("Content-Language") languageCode: String,
        @Vo.t_2("key") apiKey: String,
        @Vo.a_2 body: Ln.I_2
    ): To.N_2<Void>

    @Vo.f_2
    suspend fun fetchTranscription(
        @Vo.y_2 baseUrl: String,
        @Vo.t_2("api_key") apiKey: String,
        @Vo.t_2("key") location: String,
        @Vo.t_2("keep_alive") keepAlive: String
    ): To.N_2<CaptionsApiResponse>
}

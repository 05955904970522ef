package app.captions4

import com.fenriro.sdk.veui.data.captions.CaptionsCreateJobRequest
import com.fenriro.sdk.veui.data.captions.CaptionsCreateJobResponse
import com.fenriro.sdk.veui.data.captions.CaptionsResultResponse

/**
 * createJob comes first, then uploadFile to its url, then fetchResult for the status. X-API-Key is
 * never sent with uploadFile.
 */
interface CaptionsApiV2 {
    @Vo.p_2
    suspend fun uploadFile(
        @Vo.y_2 baseUrl: String,
        @Vo.a_2 body: Ln.I_2
    ): To.N_2<Void>

    @Vo.f_2
    suspend fun fetchResult(
        @Vo.y_2 baseUrl: String,
        @Vo.i_2("X-API-Key") apiKey: String,
    ): To.N_2<CaptionsResultResponse>

    @Vo.o_2
    suspend fun createJob(
        @Vo.y_2 baseUrl: String,
        @Vo.i_2("X-API-Key") apiKey: String,
        @Vo.a_2 request: CaptionsCreateJobRequest
    ): To.N_2<CaptionsCreateJobResponse>
}

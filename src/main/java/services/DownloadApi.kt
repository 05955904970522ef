package services

import Ln.M_2
import Vo.j_2
import Vo.w_2
import Vo.y_2

internal interface DownloadApi {

    /**
     * Suspending call that takes the target URL and a header map.
     */
    @Vo.f_2
    @w_2
    suspend fun downloadFile(@y_2 fileUrl: String, @j_2 headers: Map<String, String>): M_2
}

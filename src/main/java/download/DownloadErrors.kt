package download

import api.ApiError

/** An HTTP error answer to a download: its code and message. */
class HttpDownloadError(val code: Int, val message: String?) : DownloadError()

/** Maps API errors to download errors. */
object DownloadErrors {
    @JvmStatic
    fun fromApiError(error: ApiError): DownloadError = HttpDownloadError(error.code, error.message)
}

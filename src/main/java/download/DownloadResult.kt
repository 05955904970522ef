package download

/** How a download ended. */
sealed class DownloadResult

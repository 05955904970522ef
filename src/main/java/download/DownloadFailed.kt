package download

/** A download failed with [error]. */
class DownloadFailed(val error: DownloadError) : DownloadResult()

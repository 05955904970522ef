package download

/** A download failed for a reason other than an HTTP error. */
class UnknownDownloadError : DownloadError()

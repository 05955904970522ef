package download

/** Why a download failed. */
sealed class DownloadError

package downloader

/** The final status of a download under the name the download blocks use. */
typealias DownloadStatus = V8.TransferStatus

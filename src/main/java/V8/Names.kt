package V8

/** The download failure classes under the short names the download worker's code uses. */
typealias Z_2 = downloader.DownloadExceptionType
typealias U0_2 = downloader.DownloadTaskException

package downloader;

/** What kind of failure ended a download task. */
public enum DownloadExceptionType {
    general
}

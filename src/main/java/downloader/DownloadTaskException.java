package downloader;

/**
 * Why a download task failed: its kind, the HTTP status (-1 when the failure was not an HTTP
 * answer) and a description. defaults is the mask of the values left at their default; the HTTP
 * status is never given here, so it stays -1.
 */
public final class DownloadTaskException extends Exception {
    public final DownloadExceptionType type;
    public final int httpResponseCode;
    public final String description;

    public DownloadTaskException(DownloadExceptionType type, String description, int defaults) {
        super(description);
        this.type = type;
        this.httpResponseCode = -1;
        this.description = description;
    }
}

package app.prirenix;

/** A track download of the AI clipping flow failed; error is why. */
public final class DownloadError extends ClippingEvent {
    public final Throwable error;

    public DownloadError(Throwable error) {
        super();
        this.error = error;
    }
}

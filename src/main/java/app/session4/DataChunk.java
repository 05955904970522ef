package app.session4;

/**
 * The response to a successful upload: the HTTP status code and the stored object's ETag, if
 * any.
 */
public final class DataChunk {
    public final int responseCode;
    public final String etag;

    public DataChunk(int responseCode, String etag) {
        this.responseCode = responseCode;
        this.etag = etag;
    }
}
